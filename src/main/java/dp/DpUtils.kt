/*
 * Converts dp lengths to pixels by scaling with the display density.
 */
package dp

import android.content.Context

//dp转px
object DpUtils {
    fun dpToPx(context: Context, dp: Float): Float {
      var  context: Context = context.getApplicationContext()
        // For example, 10dp at density 2.0 gives 20.5. The 0.5 is added, but the result stays a
        // Float and is not truncated here.
        return dp * context.getResources().getDisplayMetrics().density + 0.5f
    }
}
