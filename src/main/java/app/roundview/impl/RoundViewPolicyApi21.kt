/*
 * Rounds corners on API 21 and above by clipping the view to its outline. beforeDraw turns on
 * outline clipping. afterDraw installs an outline provider whose rounded rect spans the view's
 * width and height with the current radius, all read when the outline is computed. Size and radius
 * changes therefore need no extra handling here, and onSizeChanged does nothing.
 */
package app.roundview.impl

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Canvas
import android.graphics.Outline
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider

class RoundViewPolicyApi21(
    view: View,
    context: Context,
    attributeSet: AttributeSet?,
    attrs: IntArray,
    defStyleAttr: Int
) : BaseRoundViewPolicy(view, context, attributeSet, attrs, defStyleAttr) {
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun beforeDraw(canvas: Canvas?) {
        view.clipToOutline = true
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun afterDraw(canvas: Canvas?) {
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(
                    0, 0, this@RoundViewPolicyApi21.view.width,
                    this@RoundViewPolicyApi21.view.height, getRadius()
                )
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    }
}
