/*
 * Writes a debug message to logcat under one fixed tag, only while two flags are both true.
 */
package com.galravan.beauty_sdk_extension

import android.util.Log

object DebugLog {
    private val consoleEnabled = true
    private val debugEnabled = true

    fun log(content: String) {
        if (consoleEnabled && debugEnabled) {
            Log.d("momo_meiyan", content);
        }

    }
}
