/*
 * Binds a caller-supplied list of GiftEntity items into the framed gift layout: the icon, loaded
 * with default_avatar passed to the loader, the title, and the count as x plus num, so a num of 2
 * reads "x2". Unlike the received-list base, it is built directly with its list and a fixed
 * layout.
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
open class GiftReceivedListFrameAdapter(list: MutableList<GiftCategoryEntity.GiftEntity>) : BaseQuickAdapter<GiftCategoryEntity.GiftEntity, BaseViewHolder>(R.layout.item_gift_received_frame,list) {

    override fun convert(holder: BaseViewHolder, entity: GiftCategoryEntity.GiftEntity) {
        val imageView = holder.getView<ImageView>(R.id.iv)
        ImageLoaderUtils.setNormalImage2(imageView.context, entity?.icon , imageView, 0, 0, R.drawable.default_avatar)
        holder.setText(R.id.tv_name,entity?.title)
            .setText(R.id.tv_count,"x${entity?.num}")
    }
}
