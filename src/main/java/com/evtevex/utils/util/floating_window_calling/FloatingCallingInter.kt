/*
 * Contract for a controller of a floating call window: it keeps a listener, exposes that
 * listener's data, starts and stops the window's service, and reports binding.
 */
package com.evtevex.utils.util.floating_window_calling

import android.content.Context
import com.evtevex.utils.bean.FloatingBean

//悬浮窗接口
interface FloatingCallingInter {
    fun floatingBean(): FloatingBean?
    var mFListener: FloatingCallingListener?

    /**
     * 初始化悬浮窗
     */
    fun initFloatingSerVice(context: Context?, listener: FloatingCallingListener?): Boolean

    fun destroyFloatingService(): Boolean
    fun isFloating(): Boolean
}
