/*
 * Callbacks the floating call window uses to get its data, build its views, collapse, open the
 * call screen and answer.
 */
package com.evtevex.utils.util.floating_window_calling

import com.evtevex.utils.bean.FloatingBean

interface FloatingCallingListener {
    //悬浮窗数据
    var bean: FloatingBean?

    //打开通话界面
    fun openActivity();

    //初始化悬浮窗控件
    fun initFloatingViewUI()

    //悬浮窗收缩
    fun hunge()

    //接听通话
    fun accept()
}
