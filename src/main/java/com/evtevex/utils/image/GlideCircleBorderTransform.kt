package com.evtevex.utils.image

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * 居中裁成圆形并加一圈描边
 */
class GlideCircleBorderTransform(private val borderWidth: Int, private val borderColor: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val size = minOf(toTransform.width, toTransform.height)
        val result = pool.get(size, size, Bitmap.Config.ARGB_8888)
        result.setHasAlpha(true)
        val canvas = Canvas(result)
        val shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        shader.setLocalMatrix(Matrix().apply {
            setTranslate(-(toTransform.width - size) / 2f, -(toTransform.height - size) / 2f)
        })
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.shader = shader }
        val r = size / 2f
        canvas.drawCircle(r, r, r - borderWidth / 2f, paint)
        if (borderWidth > 0) {
            val border = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeWidth = borderWidth.toFloat()
                color = borderColor
            }
            canvas.drawCircle(r, r, r - borderWidth / 2f, border)
        }
        return result
    }

    private fun key() = "GlideCircleBorderTransform$borderWidth,$borderColor"

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(key().toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean = other is GlideCircleBorderTransform && other.key() == key()

    override fun hashCode(): Int = key().hashCode()
}
