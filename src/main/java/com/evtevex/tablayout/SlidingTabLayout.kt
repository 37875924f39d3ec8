/*
 * Extends the flyco sliding tab layout with a separate text size for unselected titles, kept in
 * effect by reapplying it whenever the tabs are rebuilt or the selected page changes.
 */
package com.evtevex.tablayout

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue

/**
 * flyco SlidingTabLayout，可给未选中的标题单独设字号（sp）
 */
open class SlidingTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : com.flyco.tablayout.SlidingTabLayout(context, attrs, defStyleAttr) {

    private var textUnselectSize = 0f

    fun setTextUnselectsize(size: Float) {
        textUnselectSize = size
        // Applies the new size at once to the current tabs.
        updateTextSizes(currentTab)
    }

    override fun notifyDataSetChanged() {
        super.notifyDataSetChanged()
        // Rebuilt title views come back with flyco's sizes, so the sizes are applied again.
        updateTextSizes(currentTab)
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        updateTextSizes(position)
    }

    private fun updateTextSizes(selected: Int) {
        // A size of zero or less turns the feature off and leaves every size to flyco.
        if (textUnselectSize <= 0f) return
        for (i in 0 until tabCount) {
            val tv = getTitleView(i) ?: continue
            if (i == selected) {
                // The selected title gets flyco's textsize, taken as pixels; the others get
                // textUnselectSize in sp.
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textsize)
            } else {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textUnselectSize)
            }
        }
    }
}
