/*
 * Holds one app-wide Context set by init, preferring the application context. getContext throws
 * before init, which isEnabled lets callers test first.
 */
package app

import android.content.Context
import android.os.Looper

object AppContext {
    private var appContext: Context? = null

    @JvmStatic
    fun init(context: Context) {
        appContext = context.applicationContext ?: context
    }

    @JvmStatic
    fun getContext(): Context = appContext!!

    @JvmStatic
    fun isEnabled(): Boolean = appContext != null

    @JvmStatic
    fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()
}
