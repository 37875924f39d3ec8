/*
 * A ViewPager that ignores all touch input, so pages change only from code.
 */
package com.evtevex.utils.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * 不响应手势滑动的 ViewPager（只能代码切页）
 */
class NoScrollViewPager2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = false

    /**
     * Never intercepting lets touches reach the page contents.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = false
}
