/*
 * Feeds PhotoBean images to a banner; each page is a full-size, centre-cropped ImageView created
 * in code and loaded with Glide. A bind is skipped when the bean is null or its imgUrl is blank,
 * and also when the view's context is an Activity that is already destroyed, because Glide.with
 * rejects a destroyed Activity.
 */
package com.galrilix.meet.mvvm.view.main.adapter

import android.app.Activity
import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerAdapter
import com.evtevex.utils.bean.PhotoBean

class ImageAdapter(mDatas: List<PhotoBean>) :
    BannerAdapter<PhotoBean, BannerViewHolder>(mDatas) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {

        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerViewHolder(imageView)
    }

    override fun onBindView(
        holder: BannerViewHolder,
        bean: PhotoBean?,
        position: Int,
        size: Int
    ) {
        if (bean != null && !StringUtils.isTrimEmpty(bean.imgUrl())) {
            val context = holder.getImageView().context
            // Only an Activity context is checked; other context types go straight to Glide.
            if (context is Activity) {
                val activity = context as Activity
                if (activity.isDestroyed) {
                    return
                }
            }
            Glide.with(holder.getImageView().context)
                .load(bean.imgUrl())
                .into(holder.getImageView())
        }
    }
}
