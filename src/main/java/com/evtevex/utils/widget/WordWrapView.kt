/*
 * Lays out children in rows, wrapping to a new row when the next child would exceed the inner
 * width, with 8 dp between children and between rows. onMeasure and onLayout run the same
 * row-breaking walk, so layout positions match the height computed in measure. Each measure also
 * sets every visible child's padding to 12 dp horizontally and 4 dp vertically, replacing padding
 * set elsewhere.
 */
package com.evtevex.utils.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

/**
 * 自动换行的标签容器：子 View 从左到右排列，放不下时换行
 */
class WordWrapView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private val density = context.resources.displayMetrics.density
    private val spacing = (8 * density).toInt()
    private val childPaddingH = (12 * density).toInt()
    private val childPaddingV = (4 * density).toInt()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var x = 0
        var y = 0
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            child.setPadding(childPaddingH, childPaddingV, childPaddingH, childPaddingV)
            // Width is capped at the inner width and height is unbounded, so a single child is
            // never wider than one row.
            child.measure(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST), MeasureSpec.UNSPECIFIED)
            // x > 0 keeps at least one child per row. With inner width 300 and two 160 px children
            // at 8 px spacing, x becomes 168 after the first and 168 + 160 > 300, so the second
            // starts a new row.
            if (x > 0 && x + child.measuredWidth > maxWidth) {
                x = 0
                y += rowHeight + spacing
                rowHeight = 0
            }
            // x includes the trailing gap, so the next child fits only if it fits after that gap.
            x += child.measuredWidth + spacing
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
        // y is the top of the last row; adding that row's height gives the content height.
        val height = y + rowHeight + paddingTop + paddingBottom
        // Width always takes the spec size; only height is resolved against the parent's spec.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxWidth = r - l - paddingLeft - paddingRight
        var x = 0
        var y = 0
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            if (x > 0 && x + child.measuredWidth > maxWidth) {
                x = 0
                y += rowHeight + spacing
                rowHeight = 0
            }
            // Positions are offset by padding; rows are left-aligned, not centred.
            child.layout(paddingLeft + x, paddingTop + y, paddingLeft + x + child.measuredWidth, paddingTop + y + child.measuredHeight)
            x += child.measuredWidth + spacing
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
    }
}
