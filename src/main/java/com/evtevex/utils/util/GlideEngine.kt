/*
 * Glide image engine for the PictureSelector picker, shared as one lazily created instance, plus a
 * static helper for loading header images. Folder covers load as bitmaps center-cropped to
 * 180x180, grid thumbnails are center-cropped to 200x200, and full loads use Glide's defaults.
 */
package com.evtevex.utils.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.evtevex.utils.bean.InitBean
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * PictureSelector 的 Glide 图片加载引擎
 */
class GlideEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * The long-image view and the completion callback are ignored; the image always goes into the
     * plain ImageView.
     */
    override fun loadImage(
        context: Context, url: String, imageView: ImageView,
        longImageView: SubsamplingScaleImageView?, callback: OnImageCompleteCallback?
    ) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).asBitmap().load(url).apply(RequestOptions().centerCrop().override(180, 180)).into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).apply(RequestOptions().centerCrop().override(200, 200)).into(imageView)
    }

    companion object {
        /**
         * by lazy creates the engine on first access with synchronized initialization, so every
         * caller gets the same instance.
         */
        private val sInstance by lazy { GlideEngine() }

        @JvmStatic
        fun createGlideEngine(): GlideEngine = sInstance

        @JvmStatic
        fun loadHeader(imageView: ImageView?, url: String?, addPrefix: Boolean) {
            imageView ?: return
            // With addPrefix, the URL first passes through InitBean.imgAddPrefix. A null imageView
            // makes the call a no-op, and the load is tied to the view's lifecycle.
            val path = if (addPrefix) InitBean.imgAddPrefix(url) else url
            Glide.with(imageView).load(path).into(imageView)
        }
    }
}
