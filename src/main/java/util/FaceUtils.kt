package util

import android.app.ActivityManager
import android.content.Context

/**
 * Picks the alternative face detection only on devices the ActivityManager reports as low-RAM; a
 * missing service gives false.
 */
object FaceUtils {
    @JvmStatic
    fun useAltFaceDetect(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        return manager?.isLowRamDevice ?: false
    }
}
