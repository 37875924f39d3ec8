/*
 * Draws expanding, fading white rings behind a centred ImageView, redrawing every frame while
 * running. startRippleAnimation records a start time and onDraw derives each ring's radius and
 * alpha from the elapsed time, so no animator object is kept.
 */
package com.evtevex.utils.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * 雷达扩散波纹：中心圆形图片，外圈波纹循环扩散
 */
class Radar2View @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val centerImage = ImageView(context)
    private val duration = 3000L
    private val rippleCount = 3
    private var startTime = 0L
    private var running = false

    init {
        // FrameLayout skips onDraw by default; this enables it.
        setWillNotDraw(false)
        addView(centerImage, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER))
    }

    fun setBackGround(resId: Int) {
        centerImage.setImageResource(resId)
    }

    fun startRippleAnimation() {
        // Repeated starts keep the original start time.
        if (running) return
        running = true
        startTime = System.currentTimeMillis()
        invalidate()
    }

    fun stopRippleAnimation() {
        running = false
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!running) return
        val maxRadius = minOf(width, height) / 2f
        // Rings start at the image's edge and grow to half the view's smaller side.
        val minRadius = minOf(centerImage.width, centerImage.height) / 2f
        val elapsed = System.currentTimeMillis() - startTime
        for (i in 0 until rippleCount) {
            // Rings are offset by a third of the cycle: at elapsed 500 ms, ring 1 has fraction
            // (500 + 1000) % 3000 / 3000 = 0.5.
            val fraction = ((elapsed + duration * i / rippleCount) % duration) / duration.toFloat()
            // Alpha falls from 120 at the start of a ring's cycle to 0 at its end.
            paint.alpha = ((1 - fraction) * 120).toInt()
            canvas.drawCircle(width / 2f, height / 2f, minRadius + (maxRadius - minRadius) * fraction, paint)
        }
        // Schedules the next frame; once running is false the next onDraw returns early and the
        // loop ends.
        postInvalidateOnAnimation()
    }
}
