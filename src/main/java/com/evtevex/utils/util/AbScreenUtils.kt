/*
 * Converts dp to pixels with the context's display density, adding 0.5 to round to the nearest
 * pixel; e.g. 10dp at density 2.75 gives 28.
 */
package com.evtevex.utils.util

import android.content.Context

/**
 * 屏幕尺寸换算
 */
object AbScreenUtils {

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
