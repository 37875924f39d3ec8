/*
 * Wraps a ViewPager2 that fills the frame and an optional IndicatorView pinned bottom-centre, kept
 * in step through a page-change callback. Auto-play posts loopTask every 3 s; it advances one
 * page, wraps to 0 after the last, and re-posts itself while autoPlay is on and more than one page
 * exists. startTurning removes any pending task before posting, so setters can call it repeatedly
 * without stacking loops; it posts only while attached, and detaching cancels it. The
 * configuration methods return this for chaining.
 */
package com.evtevex.utils.widget.banner

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * 基于 ViewPager2 的轮播：可关闭手势滑动、自动轮播，底部可挂 IndicatorView
 */
class Banner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewPager = ViewPager2(context)
    private var indicator: IndicatorView? = null
    private var autoPlay = true
    private val interval = 3000L
    private val loopTask = object : Runnable {
        override fun run() {
            val total = getTotal()
            // Stops re-posting when auto-play is off or there is at most one page; a later
            // startTurning restarts it.
            if (autoPlay && total > 1) {
                // With 3 pages the sequence is 0, 1, 2, 0 and so on.
                viewPager.currentItem = (viewPager.currentItem + 1) % total
                postDelayed(this, interval)
            }
        }
    }

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                indicator?.onPageSelected(position)
            }
        })
    }

    fun setSlide(slide: Boolean): Banner {
        viewPager.isUserInputEnabled = slide
        return this
    }

    fun setAutoPlay(autoPlay: Boolean): Banner {
        this.autoPlay = autoPlay
        startTurning()
        return this
    }

    fun setIndicator(indicatorView: IndicatorView): Banner {
        // A previous indicator is removed so only one is attached.
        indicator?.let { removeView(it) }
        indicator = indicatorView
        val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        lp.bottomMargin = (10 * resources.displayMetrics.density).toInt()
        addView(indicatorView, lp)
        // Syncs an indicator added after the adapter with the current count and page.
        indicatorView.initIndicatorCount(getTotal())
        indicatorView.onPageSelected(viewPager.currentItem)
        return this
    }

    fun setOrientation(orientation: Int): Banner {
        viewPager.orientation = orientation
        return this
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        viewPager.adapter = adapter
        // The indicator count is taken once here; later changes to the adapter's item count do not
        // update it.
        indicator?.initIndicatorCount(adapter.itemCount)
        indicator?.onPageSelected(0)
        startTurning()
    }

    fun getCurrentPager(): Int = viewPager.currentItem

    fun setCurrentItem(position: Int) {
        viewPager.currentItem = position
    }

    fun getTotal(): Int = viewPager.adapter?.itemCount ?: 0

    private fun startTurning() {
        removeCallbacks(loopTask)
        // Before attachment nothing is posted; onAttachedToWindow starts the loop instead.
        if (autoPlay && isAttachedToWindow) postDelayed(loopTask, interval)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startTurning()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(loopTask)
        super.onDetachedFromWindow()
    }
}
