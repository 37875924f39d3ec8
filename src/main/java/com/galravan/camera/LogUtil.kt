/*
 * Forwards verbose-level messages to android.util.Log under the caller's tag.
 */
package com.galravan.camera

import android.util.Log

object LogUtil {
    fun v(tag: String, content: String) {
        Log.v(tag, content)
    }
}
