/*
 * Callbacks that a page implements so the controller can ask for its type, view and bean, and
 * report creation, refresh and teardown of the floating window.
 */
package com.evtevex.utils.util.floating_window

import android.view.View
import com.evtevex.utils.bean.FloatingBean

interface FloatingListener {
    /**
     * 当前的监听，是哪个页面的监听
     */
    fun floatingPageType(): ENUM_FLOATING_WINDOW_TYPE

    /**
     * 创建完View后回调
     */
    fun initFloatingViewUI(view: View?)


    fun refreshFloatingViewUI(view: View?, extra: Any?)

    /**
     * 悬浮窗Destroy后回调
     */
    fun floatingViewDestroy(view: View?, extra: Any?, destroy: Boolean)

    /**
     * Bean describing the window's content, returned to callers of floatingBean.
     */
    fun getBean(): FloatingBean?

    fun setBean(bean: FloatingBean)

    /**
     * 将要最小化悬浮窗的View
     */
    fun getMFloatingView(): View?

}
