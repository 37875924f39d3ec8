/*
 * Builds one equal-width tab per title and draws a rounded underline in dispatchDraw after the
 * children, so it sits on top of them. A page-change listener feeds the pager's position and
 * scroll fraction into shared fields, and the line is redrawn from them on every frame of a swipe.
 * setViewPager must run before the indicator shows anything, and with no tabs nothing is drawn.
 */
package com.evtevex.utils.widget.tabpager

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager

/**
 * 标题栏 + 随 ViewPager 滑动的下划线；每个标题是一个 SlideTabView，点击切页
 */
class SlideIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val density = context.resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF5A7E") }
    private val lineWidth = 20 * density
    private val lineHeight = 3 * density
    private var position = 0
    private var offset = 0f

    init {
        orientation = HORIZONTAL
        setWillNotDraw(false)
    }

    fun setViewPager(viewPager: ViewPager, titles: List<String>) {
        removeAllViews()
        titles.forEachIndexed { index, title ->
            val tab = SlideTabView(context)
            tab.titleTextView?.text = title
            // Clicking only changes the pager page; the selected tab and the line follow through
            // the listener below.
            tab.setOnClickListener { viewPager.currentItem = index }
            addView(tab, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        // Starts at the pager's current page so the line and the selected tab match before any
        // scroll.
        position = viewPager.currentItem
        updateSelected()
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                this@SlideIndicator.position = position
                offset = positionOffset
                invalidate()
            }

            override fun onPageSelected(position: Int) {
                this@SlideIndicator.position = position
                offset = 0f
                updateSelected()
                invalidate()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    private fun updateSelected() {
        for (i in 0 until childCount) getChildAt(i).isSelected = i == position
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (childCount == 0) return
        val tabWidth = width.toFloat() / childCount
        // Line center in px: width 300 with 3 tabs gives tabWidth 100, and position 1 at offset
        // 0.5 puts it at 100 × 1.5 + 50 = 200, halfway between tabs 1 and 2.
        val center = tabWidth * (position + offset) + tabWidth / 2
        canvas.drawRoundRect(
            center - lineWidth / 2, height - lineHeight, center + lineWidth / 2, height.toFloat(),
            lineHeight / 2, lineHeight / 2, paint
        )
    }
}
