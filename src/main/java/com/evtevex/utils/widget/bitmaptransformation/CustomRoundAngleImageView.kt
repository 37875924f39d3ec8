/*
 * Draws an image view whose four corners are clipped to curves, with a radius for each corner read
 * from the Round_Image_View styleable. Construction reads the radii in init, onLayout caches the
 * view's size into width and height, and onDraw builds a clip path from those cached values before
 * the image draws. No clipping happens until a layout pass has stored a size.
 */
package com.evtevex.utils.widget.bitmaptransformation

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.evtevex.utils.R
import kotlin.math.max

class CustomRoundAngleImageView : AppCompatImageView {


    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0) {
        init(context, attr)
    }

    constructor(context: Context) : this(context, null) {
        init(context, null)
    }

    constructor(context: Context, attr: AttributeSet?, defStyle: Int) : super(context, attr, defStyle) {
        init(context, attr)
    }

    /**
     * Marks an unset corner: any corner attribute that resolves to this value, whether missing or
     * written as 0, falls back to radius.
     */
    private var defaultRadius = 0
    private var radius = 0
    private var leftTopRadius = 0
    private var rightTopRadius = 0
    private var rightBottomRadius = 0
    private var leftBottomRadius = 0
    var width = 0f
    var height = 0f
    @SuppressLint("Recycle")
    private fun init(context: Context, attr: AttributeSet?) {
        // Below API 18 clipPath is not supported on hardware-accelerated canvases, so the view
        // draws in software there.
        if (Build.VERSION.SDK_INT < 18) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
        val ta = context.obtainStyledAttributes(attr, R.styleable.Round_Image_View)
        radius = ta.getDimensionPixelOffset(R.styleable.Round_Image_View_radius, defaultRadius)
        leftTopRadius = ta.getDimensionPixelOffset(R.styleable.Round_Image_View_left_top_radius, defaultRadius)
        rightTopRadius = ta.getDimensionPixelOffset(R.styleable.Round_Image_View_right_top_radius, defaultRadius)
        rightBottomRadius = ta.getDimensionPixelOffset(R.styleable.Round_Image_View_right_bottom_radius, defaultRadius)
        leftBottomRadius = ta.getDimensionPixelOffset(R.styleable.Round_Image_View_left_bottom_radius, defaultRadius)
        // Example: radius = 16px with only right_top_radius = 4px gives corners of 16, 4, 16 and
        // 16.
        if (defaultRadius == leftTopRadius) {
            leftTopRadius = radius
        }
        if (defaultRadius == rightTopRadius) {
            rightTopRadius = radius
        }
        if (defaultRadius == rightBottomRadius) {
            rightBottomRadius = radius
        }
        if (defaultRadius == leftBottomRadius) {
            leftBottomRadius = radius
        }
        ta.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        // Clipping needs room for both corners on each edge. With all radii at 16 the view must be
        // at least 32 wide and more than 32 tall, otherwise it draws unclipped. Before layout,
        // height is 0, so it never clips.
        val horizontal = max(leftTopRadius, leftBottomRadius) + max(rightTopRadius, rightBottomRadius)
        val vertical = max(leftTopRadius, rightTopRadius) + max(leftBottomRadius, rightBottomRadius)
        if (width >= horizontal && height > vertical) {
            val path = Path()
            // The path runs clockwise from the end of the top-left curve. Each quadTo uses the box
            // corner as its control point, so the corners are quadratic curves rather than
            // circular arcs.
            path.moveTo(leftTopRadius.toFloat(), 0f)
            path.lineTo(width - rightTopRadius, 0f)

            path.quadTo(width, 0f, width, rightTopRadius.toFloat())
            path.lineTo(width, height - rightBottomRadius)

            path.quadTo(width, height, width - rightBottomRadius, height)
            path.lineTo(leftBottomRadius.toFloat(), height)

            path.quadTo(0f, height, 0f, height - leftBottomRadius)
            path.lineTo(0f, leftTopRadius.toFloat())

            path.quadTo(0f, 0f, leftTopRadius.toFloat(), 0f)
            canvas.clipPath(path)
        }
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        width = getWidth().toFloat()
        height = getHeight().toFloat()
    }
}
