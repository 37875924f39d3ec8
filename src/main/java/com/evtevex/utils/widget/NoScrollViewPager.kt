/*
 * A ViewPager whose swipe handling can be switched off at runtime with setScroll; paging from code
 * is unaffected.
 */
package com.evtevex.utils.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * 可关闭手势滑动的 ViewPager
 */
class NoScrollViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    private var scroll = true

    fun setScroll(scroll: Boolean) {
        this.scroll = scroll
    }

    /**
     * With scroll false both methods return false without calling super, so the pager neither
     * intercepts nor consumes touches and children still receive them.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = scroll && super.onTouchEvent(ev)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = scroll && super.onInterceptTouchEvent(ev)
}
