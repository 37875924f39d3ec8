/*
 * ViewHolder whose whole item view is a single ImageView, handed out through getImageView for
 * binding banner images.
 */
package com.galrilix.meet.mvvm.view.main.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/**
 * ViewHolder
 */
class BannerViewHolder(private val imageView: ImageView) : RecyclerView.ViewHolder(imageView) {
    /**
     * @return ImageView
     */
    fun getImageView(): ImageView{
        return imageView
    }
}
