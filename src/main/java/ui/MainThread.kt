package ui

import android.os.Handler
import android.os.Looper

/**
 * Posts runnables to the main looper through one Handler, so callers on any thread can run work
 * there.
 */
object MainThread {
    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun post(task: Runnable) {
        handler.post(task)
    }
}
