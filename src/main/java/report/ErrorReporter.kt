/*
 * Writes a throwable's full stack trace to the Android error log, through one lazily created
 * shared instance.
 */
package report

import android.util.Log

class ErrorReporter private constructor() {
    fun report(t: Throwable) {
        Log.e("ErrorReporter", Log.getStackTraceString(t))
    }

    companion object {
        private val holder by lazy { ErrorReporter() }

        @JvmStatic
        fun getInstance(): ErrorReporter = holder
    }
}
