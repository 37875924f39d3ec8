/*
 * Logs at error level via android.util.Log, writing throwables as full stack-trace text.
 */
package com.galravan.mdlog

import android.util.Log

object MDLog {
    @JvmStatic
    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    @JvmStatic
    fun printErrStackTrace(tag: String, t: Throwable) {
        Log.e(tag, Log.getStackTraceString(t))
    }
}
