/*
 * Shows a list of image URL strings, loading each into the ivArticle view of the big-image layout
 * through the shared image loader; no other field is bound.
 */
package com.galrilix.meet.mvvm.view.main.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gdyffs.wemiss.R
import com.evtevex.utils.image.ImageLoaderUtils

class BigImageAdapter(
    list: MutableList<String>? = null,
) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_piazza_big_image, list) {

    override fun convert(holder: BaseViewHolder, item: String) {
        ImageLoaderUtils.displayImageBySquareCheckViewWhOnPost(
            item,
            holder.getView<ImageView>(R.id.ivArticle)
        )
    }
}
