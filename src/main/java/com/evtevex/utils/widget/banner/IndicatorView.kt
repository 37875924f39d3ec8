/*
 * Draws one rounded bar per page in a row, the selected one with its own radius, length ratio and
 * colour. Banner drives it through initIndicatorCount and onPageSelected. The public setters only
 * store values and return this; they request no measure or redraw, so changes show at the next
 * pass.
 */
package com.evtevex.utils.widget.banner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View

/**
 * Banner 的页码指示点：选中的点按 selectedRatio 拉长
 */
class IndicatorView(context: Context) : View(context) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private val density = context.resources.displayMetrics.density
    private var ratio = 1f
    /**
     * Radii are stored in px, converted from dp by the setters; the default is 3 dp.
     */
    private var radius = 3f * density
    private var selectedRatio = 1f
    private var selectedRadius = 3f * density
    private var style = 0
    /**
     * The unselected default is semi-transparent white; the selected default, -0x1, is opaque
     * white.
     */
    private var color = 0x88FFFFFF.toInt()
    private var selectedColor = -0x1
    private var count = 0
    private var selected = 0

    fun setIndicatorRatio(ratio: Float) = apply { this.ratio = ratio }
    fun setIndicatorRadius(radiusDp: Float) = apply { this.radius = radiusDp * density }
    fun setIndicatorSelectedRatio(ratio: Float) = apply { this.selectedRatio = ratio }
    fun setIndicatorSelectedRadius(radiusDp: Float) = apply { this.selectedRadius = radiusDp * density }
    fun setIndicatorStyle(style: Int) = apply { this.style = style }
    fun setIndicatorColor(color: Int) = apply { this.color = color }
    fun setIndicatorSelectorColor(color: Int) = apply { this.selectedColor = color }

    internal fun initIndicatorCount(count: Int) {
        this.count = count
        // A single page or none hides the indicator entirely.
        visibility = if (count > 1) VISIBLE else GONE
        requestLayout()
    }

    internal fun onPageSelected(position: Int) {
        selected = position
        invalidate()
    }

    /**
     * The gap between bars equals one unselected diameter.
     */
    private fun spacing() = radius * 2

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width is the sum of bar lengths and gaps: with count 3, radius 6 px, ratio 1,
        // selectedRadius 6 px and selectedRatio 2 it is 2 × 12 + 24 + 2 × 12 = 72 px.
        val width = if (count <= 0) 0f else
            (count - 1) * radius * 2 * ratio + selectedRadius * 2 * selectedRatio + (count - 1) * spacing()
        // Height fits the larger radius, so both bar sizes share one centre line.
        val height = 2 * maxOf(radius, selectedRadius)
        setMeasuredDimension(width.toInt() + paddingLeft + paddingRight, height.toInt() + paddingTop + paddingBottom)
    }

    override fun onDraw(canvas: Canvas) {
        var left = paddingLeft.toFloat()
        val centerY = paddingTop + maxOf(radius, selectedRadius)
        for (i in 0 until count) {
            val isSelected = i == selected
            val r = if (isSelected) selectedRadius else radius
            // A bar's length is its diameter times its ratio; ratio 1 gives a circle because the
            // corner radius equals r.
            val w = r * 2 * (if (isSelected) selectedRatio else ratio)
            paint.color = if (isSelected) selectedColor else color
            rect.set(left, centerY - r, left + w, centerY + r)
            canvas.drawRoundRect(rect, r, r, paint)
            left += w + spacing()
        }
    }
}
