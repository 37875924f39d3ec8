/*
 * Binds each string in a card's photo list into the img view of item_slide_card_photo through
 * GlideUtil.loadCornersIms.
 */
package com.evtevex.utils.widget.slidecard

import android.app.Activity
import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtevex.utils.R
import com.evtevex.utils.widget.bitmaptransformation.GlideUtil

// 卡片中照片列表的适配器
class PhotoAdapter(private val mContext: Context, list: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_slide_card_photo,list)  {

    /**
     * mContext must be an Activity, or this cast throws ClassCastException.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        GlideUtil.loadCornersIms(mContext as Activity?, item, holder.getView(R.id.img), 0)
    }

}
