/*
 * Defines the contract for one floating-window controller: start a window for a page via a
 * listener, query its type, view and bean, refresh it, tear it down, and bring the app forward.
 */
package com.evtevex.utils.util.floating_window

import android.content.Context
import android.view.View
import com.evtevex.utils.bean.FloatingBean

interface FloatingInter {

    /**
     * Callback of the page that currently owns the window; view and bean queries go through it.
     */
    var mFloatingListener: FloatingListener?

    /**
     * 当前悬浮窗页面类型，是哪个页面的悬浮窗
     */
    fun floatingType(): ENUM_FLOATING_WINDOW_TYPE

    /**
     * 当前悬浮窗的View
     */
    fun floatingView(): View?

    /**
     * 当前悬浮窗的Bean
     */
    fun floatingBean(): FloatingBean?

    /**
     * 当前是否有悬浮窗
     */
    fun isFloating(): Boolean

    /**
     * 初始化悬浮窗服务
     * @param toFloating 已有悬浮窗时是否替换
     */
    fun initFloatingSerVice(
        context: Context?,
        floatingListener: FloatingListener?,
        toFloating: Boolean = false
    ): Boolean

    /**
     * 销毁悬浮窗
     */
    fun destroyFloatingView()


    /**
     * 注销服务
     * @param destroy 传给 floatingViewDestroy 的销毁标记
     */
    fun destroyFloatingService(destroy: Boolean = false)


    /**
     * 将APP切到前台
     */
    fun moveActivityToFront()

    /**
     * Forwards data to the current page so it can redraw its floating view.
     */
    fun refreshView(data: Any?)
}
