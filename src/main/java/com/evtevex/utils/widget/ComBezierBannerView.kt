/*
 * Page indicator for a ViewPager that draws one dot per adapter page, evenly spaced across the
 * width, with the current page in the selected color. It listens for page selections on the
 * attached pager and redraws. Attaching another pager first unregisters from the previous one.
 */
package com.evtevex.utils.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager 页码圆点，选中/未选中颜色可设
 */
class ComBezierBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), ViewPager.OnPageChangeListener {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var viewPager: ViewPager? = null
    private var current = 0
    private var selectedColor = Color.WHITE
    private var unselectedColor = Color.GRAY

    fun attachToViewpager(viewPager: ViewPager) {
        this.viewPager?.removeOnPageChangeListener(this)
        this.viewPager = viewPager
        viewPager.addOnPageChangeListener(this)
        // Starts from the pager's current item so the first draw matches it.
        current = viewPager.currentItem
        invalidate()
    }

    fun selectedStyle(selectedColorRes: Int, unselectedColorRes: Int) {
        // Resource ids are resolved to colors through the view's context.
        selectedColor = ContextCompat.getColor(context, selectedColorRes)
        unselectedColor = ContextCompat.getColor(context, unselectedColorRes)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Nothing is drawn when there is no pager, no adapter or no pages; the count is read on
        // every draw.
        val count = viewPager?.adapter?.count ?: 0
        if (count == 0) return
        // Each page gets an equal slot with its dot at the slot's centre. The radius is a quarter
        // of the smaller of slot width and view height; e.g. width 300, 3 pages and height 40 give
        // slots of 100 and a radius of 10.
        val step = width.toFloat() / count
        val radius = minOf(step, height.toFloat()) / 4
        for (i in 0 until count) {
            paint.color = if (i == current) selectedColor else unselectedColor
            canvas.drawCircle(step * i + step / 2, height / 2f, radius, paint)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        current = position
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
