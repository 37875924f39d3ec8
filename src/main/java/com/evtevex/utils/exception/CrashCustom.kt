/*
 * Routes MeetException crashes to one registered CrashHandler. After initCrashHandler, the main
 * looper is restarted whenever a MeetException escapes it, and uncaught exceptions on any thread
 * are logged, then forwarded if they are, or are caused by, a MeetException.
 */
package com.evtevex.utils.exception

import android.os.Handler
import android.os.Looper
import com.evtevex.utils.uplog.LogUtils

object CrashCustom {
    private var mCrashHandler: CrashHandler? = null
    fun initCrashHandler() {
        setCrashHandler(object : CrashHandler {
            override fun uncaughtException(thread: Thread, e: MeetException) {
                val isFastClick = e is MFastClickException
            }
        })
    }

    private fun setCrashHandler(handler: CrashHandler?) {
        mCrashHandler = handler
        val mainLooper = Looper.getMainLooper()
        val mainHandler = Handler(mainLooper)
        // Keep the main looper running after a MeetException escapes it
        mainHandler.post {
            // Looper.loop runs nested inside a posted message and takes over message handling;
            // restarting it after a caught MeetException keeps the main thread processing
            // messages.
            while (true) {
                try {
                    Looper.loop()
                } catch (e: MeetException) {
                    if (mCrashHandler == null) {
                        continue
                    }
                    mCrashHandler!!.uncaughtException(Looper.getMainLooper().thread, e)
                }
            }
        }
        // This replaces the default handler, so exceptions unrelated to MeetException are only
        // logged here.
        Thread.setDefaultUncaughtExceptionHandler { t, e ->
            LogUtils.getInstance().getCrashReport(e)
            if (e is MeetException){
                mCrashHandler?.uncaughtException(t, e)
            }else if(e.cause is MeetException){
                (e.cause as MeetException).let { mCrashHandler?.uncaughtException(t,it) }
            }
        }
    }


    interface CrashHandler {
        fun uncaughtException(thread: Thread, e: MeetException)
    }
}
