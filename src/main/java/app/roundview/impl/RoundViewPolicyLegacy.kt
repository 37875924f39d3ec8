/*
 * Rounds corners on older APIs by masking. beforeDraw saves the canvas, the view draws, and
 * afterDraw paints a path over the result and then restores the canvas. The path is a rounded rect
 * of the view's size and current radius, and it is rebuilt whenever either changes.
 */
package app.roundview.impl

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * 适用于API<21的版本
 */
class RoundViewPolicyLegacy(
    view: View,
    context: Context,
    attributeSet: AttributeSet?,
    attrs: IntArray,
    defStyleAttr: Int
) : BaseRoundViewPolicy(view, context, attributeSet, attrs, defStyleAttr) {

    private lateinit var mRectF: RectF
    private lateinit var mPaint: Paint
    private lateinit var mPath: Path

    init {
        initObjects()
    }

    private fun initObjects() {
        mRectF = RectF()
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
        // DST_OUT over the inverse-filled path removes existing pixels outside the rounded rect,
        // cutting away the corners.
        mPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        mPath = Path()
        // Inverse filling makes the path cover everything outside the rounded rect, so only the
        // corner regions are painted.
        mPath.fillType = Path.FillType.INVERSE_WINDING
    }

    override fun beforeDraw(canvas: Canvas?) {
        canvas?.save()
    }

    override fun afterDraw(canvas: Canvas?) {
        canvas?.drawPath(mPath, mPaint)
        canvas?.restore()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // The rect comes from the view's own size, not the arguments; a 200x100 view with radius 8
        // gets a path from (0,0) to (200,100) with 8px corner arcs.
        mRectF.set(0f, 0f, view.width.toFloat(), view.height.toFloat())
        updatePath()
    }


    private fun updatePath() {
        mPath.reset()
        mPath.addRoundRect(mRectF, getRadius(), getRadius(), Path.Direction.CW)
    }

    override fun setRadius(radius: Float) {
        applyRadius(radius)
        // Rebuilding the path here lets the next afterDraw use the new radius without waiting for
        // a size change.
        updatePath()
    }
}
