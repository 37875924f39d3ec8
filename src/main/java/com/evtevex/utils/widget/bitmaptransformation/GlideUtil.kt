/*
 * Loads images into ImageViews through Glide, choosing a GIF request or a static request from the
 * URL and applying placeholders and rounded corners. It also widens a view's touch area. Each
 * nullable-activity loader returns early when the activity is null or destroyed. The five-argument
 * loader adds the InitBean URL prefix and delegates with all four corners rounded.
 */
package com.evtevex.utils.widget.bitmaptransformation

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.TouchDelegate
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.resource.gif.GifDrawableTransformation
import com.bumptech.glide.request.RequestOptions
import com.evtevex.utils.bean.InitBean
import com.evtevex.utils.util.DensityUtil

object GlideUtil {

    /**
     * 加载圆角图片，可分别指定四个角是否为圆角
     * @param activity Activity
     * @param radius 尖角圆角化的半径
     * @param url 网络图片地址
     * @param imageView ImageView
     * @param resId 占位图
     * @param topLeft 左上角是否为圆角
     * @param topRight 右上角是否为圆角
     * @param bottomRight 右下角是否为圆角
     * @param bottomLeft 左下角是否为圆角
     */
    @SuppressLint("CheckResult")
    fun loadCornersIms(
        activity: Activity?, radius: Int, url: String?, imageView: ImageView,
        @DrawableRes resId: Int, topLeft: Boolean, topRight: Boolean,
        bottomRight: Boolean, bottomLeft: Boolean
    ) {
        if (activity == null || activity.isDestroyed) return
        // This GIF check matches .gif anywhere in the URL, whereas the plain loader below requires
        // it at the end.
        val disGif = url != null && url.contains(".gif")
        val options = RequestOptions()
        if (resId != 0) {
            // placeholder changes options in place, so its discarded return value is not needed.
            options.placeholder(resId)
        }
        // The four corner flags are not read on this path. RoundedCorners gives every corner of
        // each frame the same radius.
        if (disGif) {
            Glide.with(activity)
                .asGif()
                .load(url)
                .apply(
                    options.transform(
                        GifDrawable::class.java,
                        GifDrawableTransformation(RoundedCorners(DensityUtil.dip2px(radius)))
                    )
                )
                .into(imageView)
        } else {
            val cornersTransform = GlideRoundTransform(DensityUtil.dip2px(radius))
            // The flags pick which corners GlideRoundTransform rounds. The radius passes through
            // DensityUtil.dip2px first.
            cornersTransform.setNeedCorner(topLeft, topRight, bottomRight, bottomLeft)
            Glide.with(activity)
                .load(url)
                .apply(options.transforms(cornersTransform))
                .into(imageView)
        }
    }

    fun setTouchDelegate(view: View, pad: Int) {
        val parentView = view.parent as View
        // Posting defers reading the hit rect to the parent's message queue instead of doing it at
        // call time.
        parentView.post {
            val rect = Rect()
            // The hit rect is in the parent's coordinates. With pad 20, a view at (10,10)-(50,50)
            // accepts touches in (-10,-10)-(70,70). The parent holds a single delegate, so this
            // replaces any delegate set earlier.
            view.getHitRect(rect)
            rect.top -= pad
            rect.bottom += pad
            rect.left -= pad
            rect.right += pad
            parentView.touchDelegate = TouchDelegate(rect, view)
        }
    }

    fun loadCornersIms(
        activity: Activity, radius: Int, url: String?, imageView: ImageView,
        @DrawableRes resId: Int
    ) {
        loadCornersIms(
            activity, radius, InitBean.imgAddPrefix(url),
            imageView, resId, true, true,
            true, true
        )
    }

    @SuppressLint("CheckResult")
    fun loadCornersIms(activity: Activity?, url: String?, imageView: ImageView, @DrawableRes resId: Int) {
        if (activity == null || activity.isDestroyed) return
        val url1 = InitBean.imgAddPrefix(url)
        // A null prefixed URL takes the static branch. With resId 0, both branches use a gray
        // placeholder.
        if (url1 != null && url1.endsWith(".gif")) {
            Glide.with(activity)
                .asGif()
                .load(url1)
                .apply(
                    if (resId == 0) RequestOptions().placeholder(ColorDrawable(Color.GRAY))
                    else RequestOptions().placeholder(resId)
                )
                .into(imageView)
        } else {
            Glide.with(activity)
                .load(url1)
                .apply(
                    if (resId == 0) RequestOptions().placeholder(ColorDrawable(Color.GRAY))
                    else RequestOptions().placeholder(resId)
                )
                .into(imageView)
        }
    }

}
