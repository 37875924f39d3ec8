/*
 * Holds the host view and the corner radius shared by both rounding policies. The radius is read
 * once from the styled attributes at construction, falling back to 4dp converted to pixels by
 * DpUtils.
 */
package app.roundview.impl

import android.content.Context
import android.util.AttributeSet
import android.view.View
import dp.DpUtils

abstract class BaseRoundViewPolicy(
    val view: View,
    context: Context,
    attributeSet: AttributeSet?,
    attrs: IntArray,
    defStyleAttr: Int
) : RoundViewPolicy {

    private var radius = 0f

    init {
        initAttributes(context, attributeSet, attrs, defStyleAttr)
    }

    private fun initAttributes(
        context: Context,
        attributeSet: AttributeSet?,
        attrs: IntArray,
        defStyleAttr: Int
    ) {
        val array = context.obtainStyledAttributes(
            attributeSet, attrs
        )
        radius = array.getDimension(
            defStyleAttr,
            DpUtils.dpToPx(context, 4f)
        )
        // The TypedArray is recycled once the radius has been read.
        array.recycle()
    }

    fun getRadius(): Float {
        return radius
    }

    override fun setRadius(radius: Float) {
        this.radius = radius
    }

    /**
     * Stores the radius with no other effect, so a subclass that overrides setRadius can save the
     * value and then do its own work.
     */
    fun applyRadius(radius: Float){
        this.radius = radius
    }
}
