/*
 * Base for gift lists that binds each GiftEntity's icon, title and x-prefixed count, passing
 * default_avatar to the image loader. The constructor is protected and passes layout id 0, so only
 * subclasses are created.
 */
package com.galrilix.meet.mvvm.view.main.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gdyffs.wemiss.R
import com.evtevex.utils.gift.bean.GiftCategoryEntity
import com.evtevex.utils.image.ImageLoaderUtils

/**
 * 礼物列表
 */
open class GiftReceivedListAdapter protected constructor() : BaseQuickAdapter<GiftCategoryEntity.GiftEntity, BaseViewHolder>(0) {

    override fun convert(holder: BaseViewHolder, entity: GiftCategoryEntity.GiftEntity) {
        val imageView = holder.getView<ImageView>(R.id.iv)
        ImageLoaderUtils.setNormalImage2(imageView.context, entity?.icon , imageView, 0, 0, R.drawable.default_avatar)
        holder.setText(R.id.tv_name,entity?.title)
            .setText(R.id.tv_count,"x${entity?.num}")
    }
}
