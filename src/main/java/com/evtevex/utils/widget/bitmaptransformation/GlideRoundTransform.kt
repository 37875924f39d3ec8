/*
 * A Glide transformation that redraws the source into a pooled bitmap of the same size with
 * rounded corners of radius px, optionally keeping some corners square. The corner flags are part
 * of the cache key and of equality, so instances with different corners are cached separately.
 */
package com.evtevex.utils.widget.bitmaptransformation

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
 * 圆角（px），可指定哪几个角为圆角
 */
class GlideRoundTransform(private val radius: Int) : BitmapTransformation() {

    private var topLeft = true
    private var topRight = true
    private var bottomRight = true
    private var bottomLeft = true

    /**
     * Changes the cache key as well as the drawn output.
     */
    fun setNeedCorner(topLeft: Boolean, topRight: Boolean, bottomRight: Boolean, bottomLeft: Boolean) {
        this.topLeft = topLeft
        this.topRight = topRight
        this.bottomRight = bottomRight
        this.bottomLeft = bottomLeft
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val w = toTransform.width.toFloat()
        val h = toTransform.height.toFloat()
        // Output keeps the source size; outWidth and outHeight are not used.
        val result = pool.get(toTransform.width, toTransform.height, Bitmap.Config.ARGB_8888)
        result.setHasAlpha(true)
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // The shader paints the source image, so every shape drawn with this paint shows the
        // bitmap's own pixels.
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val r = radius.toFloat()
        canvas.drawRoundRect(RectF(0f, 0f, w, h), r, r, paint)
        // A square corner is made by painting an r × r square of the image over the rounded one;
        // with radius 20 on a 100 × 100 image and topLeft false, the rect from 0,0 to 20,20 is
        // filled.
        if (!topLeft) canvas.drawRect(0f, 0f, r, r, paint)
        if (!topRight) canvas.drawRect(w - r, 0f, w, r, paint)
        if (!bottomRight) canvas.drawRect(w - r, h - r, w, h, paint)
        if (!bottomLeft) canvas.drawRect(0f, h - r, r, h, paint)
        return result
    }

    /**
     * Includes the radius and all four flags, so different settings never share cache entries or
     * compare equal.
     */
    private fun key() = "GlideRoundTransform$radius,$topLeft,$topRight,$bottomRight,$bottomLeft"

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(key().toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean = other is GlideRoundTransform && other.key() == key()

    override fun hashCode(): Int = key().hashCode()
}
