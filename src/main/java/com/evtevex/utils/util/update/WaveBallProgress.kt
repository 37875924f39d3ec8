/*
 * Progress view that draws a tinted circle filled with a sine-wave "water" surface. The water
 * rises from the bottom at 0 to the top at 100, and startProgress clamps the value and redraws.
 */
package com.evtevex.utils.util.update

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.sin

/**
 * 下载进度水波球：水位随进度（0..100）上升
 */
class WaveBallProgress @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val ballPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#1AFF5A7E") }
    private val wavePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF5A7E") }
    private val path = Path()
    private val clip = Path()
    private var progress = 0

    fun startProgress(progress: Int) {
        this.progress = progress.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val size = minOf(width, height).toFloat()
        if (size <= 0f) return
        val cx = width / 2f
        val cy = height / 2f
        val r = size / 2
        canvas.drawCircle(cx, cy, r, ballPaint)
        // Water line y is the bottom of the ball at 0, the centre at 50 and the top at 100; e.g.
        // r=100, cy=100 and progress 25 give 150.
        val level = cy + r - 2 * r * progress / 100
        val amplitude = r / 12
        path.reset()
        path.moveTo(cx - r, level)
        var x = cx - r
        while (x <= cx + r) {
            // One full sine period spans the diameter, with amplitude r/12 and a sample every 4px.
            // The path then closes along the bottom, so the whole area below the wave is filled.
            path.lineTo(x, level + amplitude * sin((x - cx) / r * Math.PI * 2).toFloat())
            x += 4f
        }
        path.lineTo(cx + r, cy + r)
        path.lineTo(cx - r, cy + r)
        path.close()
        clip.reset()
        clip.addCircle(cx, cy, r, Path.Direction.CW)
        canvas.save()
        // Clipping to the circle trims the rectangular fill to the ball; save and restore keep the
        // clip from affecting later drawing.
        canvas.clipPath(clip)
        canvas.drawPath(path, wavePaint)
        canvas.restore()
    }
}
