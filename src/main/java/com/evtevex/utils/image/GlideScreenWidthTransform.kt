/*
 * Glide bitmap transformation that rescales each decoded bitmap so its width equals the system
 * display width, keeping the aspect ratio. All instances are equal and write only the class name
 * into the disk cache key, so Glide treats every instance as the same transformation when caching.
 */
package com.evtevex.utils.image

import android.content.res.Resources
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * 等比缩放到屏幕宽度
 */
class GlideScreenWidthTransform : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        if (toTransform.width <= 0 || toTransform.width == screenWidth) return toTransform
        // Height is scaled by screenWidth/width in Long arithmetic so the product cannot overflow
        // Int; e.g. a 500x1000 bitmap on a 1080px screen gives 1000*1080/500 = 2160. maxOf keeps
        // very wide, short images at least 1px tall.
        val height = maxOf(1, (toTransform.height.toLong() * screenWidth / toTransform.width).toInt())
        return Bitmap.createScaledBitmap(toTransform, screenWidth, height, true)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(javaClass.name.toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean = other is GlideScreenWidthTransform

    override fun hashCode(): Int = javaClass.name.hashCode()
}
