/*
 * Binds each UserViewInfo to an article image cell, loading item.url into a ScaleImageFilterView
 * that is set to scale by width.
 */
package com.galrilix.meet.mvvm.view.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gdyffs.wemiss.R
import com.evtevex.utils.bean.UserViewInfo
import com.evtevex.utils.image.ImageLoaderUtils
import com.evtevex.utils.widget.ScaleImageFilterView

class ArticleImageAdapter(
    list: MutableList<UserViewInfo>? = null,
) :
    BaseQuickAdapter<UserViewInfo, BaseViewHolder>(R.layout.item_piazza_article_image, list) {

    override fun convert(holder: BaseViewHolder, item: UserViewInfo) {
        val iv = holder.getView<ScaleImageFilterView>(R.id.ivArticle)
        // Rows are recycled, so the video marker is hidden and the image shown again on every
        // bind.
        holder.setVisible(R.id.iv_isVideo, false)
        holder.setVisible(R.id.ivArticle, true)
        iv.byWidth = true
        ImageLoaderUtils.displayImageBySquareCheckViewWhOnPost(item.url, iv)
    }
}
