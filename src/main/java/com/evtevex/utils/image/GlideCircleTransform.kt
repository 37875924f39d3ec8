package com.evtevex.utils.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * 圆角（半径足够大即为圆形）加描边；corners 为四角的位掩码（1 左上、2 右上、4 右下、8 左下，15 为全部）
 */
class GlideCircleTransform(
    context: Context?,
    private val radius: Int,
    private val margin: Int,
    private val borderWidth: Int,
    private val borderColor: Int,
    private val corners: Int
) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        result.setHasAlpha(true)
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val half = borderWidth / 2f
        val rect = RectF(margin + half, margin + half, width - margin - half, height - margin - half)
        val r = minOf(radius.toFloat(), minOf(rect.width(), rect.height()) / 2)
        canvas.drawRoundRect(rect, r, r, paint)
        fillSquareCorners(canvas, rect, r, paint)
        if (borderWidth > 0) {
            val border = Paint(Paint.ANTI_ALIAS_FLAG)
            border.style = Paint.Style.STROKE
            border.strokeWidth = borderWidth.toFloat()
            border.color = borderColor
            canvas.drawRoundRect(rect, r, r, border)
        }
        return result
    }

    private fun fillSquareCorners(canvas: Canvas, rect: RectF, r: Float, paint: Paint) {
        if (r <= 0f) return
        if (corners and 1 == 0) canvas.drawRect(rect.left, rect.top, rect.left + r, rect.top + r, paint)
        if (corners and 2 == 0) canvas.drawRect(rect.right - r, rect.top, rect.right, rect.top + r, paint)
        if (corners and 4 == 0) canvas.drawRect(rect.right - r, rect.bottom - r, rect.right, rect.bottom, paint)
        if (corners and 8 == 0) canvas.drawRect(rect.left, rect.bottom - r, rect.left + r, rect.bottom, paint)
    }

    private fun key() = "GlideCircleTransform$radius,$margin,$borderWidth,$borderColor,$corners"

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(key().toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean = other is GlideCircleTransform && other.key() == key()

    override fun hashCode(): Int = key().hashCode()
}
