/*
 * An AppCompatImageView that can be made square, with height taken from measured width.
 */
package com.evtevex.utils.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * ImageView，byWidth 为 true 时高度取宽度（正方形）
 */
class ScaleImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var byWidth = false
        set(value) {
            field = value
            // Re-measures so toggling byWidth takes effect without other layout changes.
            requestLayout()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Overrides the height computed by super, whatever the height spec or image aspect.
        if (byWidth) setMeasuredDimension(measuredWidth, measuredWidth)
    }
}
