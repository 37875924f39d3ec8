/*
 * Picks a corner-rounding policy once, by API level, at construction and forwards drawing, layout
 * and radius calls to it. The host view should call dispatchBeforeDraw before drawing its content
 * and dispatchAfterDraw after it, because the older-API policy saves the canvas in the first and
 * masks and restores in the second.
 */
package app.roundview

import android.content.Context
import android.graphics.Canvas
import android.os.Build
import android.util.AttributeSet
import android.view.View
import app.roundview.impl.RoundViewPolicy
import app.roundview.impl.RoundViewPolicyApi21
import app.roundview.impl.RoundViewPolicyLegacy

class RoundViewDelegate(
    view: View,
    context: Context,
    attributeSet: AttributeSet?,
    attrs: IntArray,
    defStyleAttr: Int
) {
    private lateinit var generalRoundViewPolicy: RoundViewPolicy

    init {
        initPolicy(view, context, attributeSet, attrs, defStyleAttr)
    }

    private fun initPolicy(
        view: View,
        context: Context,
        attributeSet: AttributeSet?,
        attrs: IntArray,
        defStyleAttr: Int
    ) {
        // API 21 and above round through the view outline; older versions mask the corners with a
        // path drawn over the content.
        generalRoundViewPolicy = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            RoundViewPolicyApi21(
                view,
                context,
                attributeSet,
                attrs,
                defStyleAttr
            )
        } else {
            RoundViewPolicyLegacy(view, context, attributeSet, attrs, defStyleAttr)
        }
    }

    fun dispatchAfterDraw(canvas: Canvas?) {
        generalRoundViewPolicy.afterDraw(canvas)
    }

    fun dispatchBeforeDraw(canvas: Canvas?) {
        generalRoundViewPolicy.beforeDraw(canvas)
    }

    fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // The layout bounds fill onSizeChanged's four parameters; neither shown policy uses those
        // arguments.
        generalRoundViewPolicy.onSizeChanged(left, top, right, bottom)
    }

    fun setRadius(radius: Float) {
        generalRoundViewPolicy.setRadius(radius)
    }
}
