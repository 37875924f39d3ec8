/*
 * supportsNpdAccelerate is true only when the device lists at least one 64-bit ABI and has four or
 * more available processors. For example, a 64-bit device with two cores returns false.
 */
package device

import android.content.Context
import android.os.Build

object DeviceUtils {
    @JvmStatic
    fun supportsNpdAccelerate(context: Context): Boolean {
        return Build.SUPPORTED_64_BIT_ABIS.isNotEmpty() && Runtime.getRuntime().availableProcessors() >= 4
    }
}
