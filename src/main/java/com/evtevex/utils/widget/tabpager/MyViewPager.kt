/*
 * ViewPager whose touch paging can be switched off with setScrollEnable; when it is off, neither
 * touch method handles events, so taps still reach child views and setCurrentItem keeps working.
 */
package com.evtevex.utils.widget.tabpager

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * Description: 用于viewpage不可滑动
 */
class MyViewPager : ViewPager {

    // 是否开启滑动 默认true
    private var scrollEnable = true

    /**
     * A null context throws at the !! before the ViewPager is built.
     */
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, set: AttributeSet?) : super(context!!, set)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // 如果禁止滑动则阻断拦截事件
        return scrollEnable && super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // 如果禁止滑动，则消耗掉该事件
        return scrollEnable && super.onTouchEvent(ev)
    }

    fun setScrollEnable(scrollEnable: Boolean) {
        this.scrollEnable = scrollEnable
    }

}
