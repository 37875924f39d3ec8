/*
 * Reads android:maxHeight once at construction and caps the measured height to it.
 */
package com.evtevex.utils.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * 高度不超过 android:maxHeight 的 RecyclerView（未设置时不限）
 */
class MaxHeightRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Setting this in code takes effect at the next measure pass.
     */
    var maxHeight = 0

    init {
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.maxHeight))
        maxHeight = a.getDimensionPixelSize(0, 0)
        a.recycle()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        if (maxHeight > 0) {
            // Replaces the parent's height spec with AT_MOST maxHeight, so shorter content still
            // wraps, but an EXACTLY height from the parent is not passed on.
            super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST))
        } else {
            super.onMeasure(widthSpec, heightSpec)
        }
    }
}
