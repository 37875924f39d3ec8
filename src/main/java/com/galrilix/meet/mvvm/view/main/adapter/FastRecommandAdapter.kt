/*
 * Shows recommended users as avatar tiles with a selection mark, and tapping a tile flips that
 * user's isSelect flag. The selection lives on the beans, so the chosen entries can be read back
 * from data. Convert redraws the mark from the flag whenever a row is rebound, so recycled rows
 * keep the right state.
 */
package com.galrilix.meet.mvvm.view.main.adapter

import android.app.Activity
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gdyffs.wemiss.R
import com.evtevex.utils.bean.OneKeySayBean
import com.evtevex.utils.widget.bitmaptransformation.GlideUtil

class FastRecommandAdapter(list: MutableList<OneKeySayBean.BeanList>, selectable: Boolean) :
    BaseQuickAdapter<OneKeySayBean.BeanList, BaseViewHolder>(R.layout.item_recommand, list) {

    init {
        addChildClickViewIds(R.id.riv_bg)
        setOnItemChildClickListener { adapter, view, position ->
            if (position >= data.size)
                return@setOnItemChildClickListener
            val list = data[position]
            list.isSelect = !(list.isSelect)
            // Updates the mark on the visible row directly instead of rebinding; getViewByPosition
            // can return null when the row is not laid out, hence the safe call.
            val ivSelectImg = adapter.getViewByPosition(position,R.id.iv_select)
            ivSelectImg?.setBackgroundResource(if (list.isSelect) com.evtevex.utils.R.mipmap.icon_recommand_selected else com.evtevex.utils.R.mipmap.icon_recommand_unselected)
        }

    }

    override fun convert(holder: BaseViewHolder, item: OneKeySayBean.BeanList) {
        val item_riv_bg = holder.getView<ImageView>(R.id.riv_bg)
        val ivSelectImg = holder.getView<ImageView>(R.id.iv_select)
        // The adapter's context must be an Activity, or this cast throws.
        GlideUtil.loadCornersIms(context as Activity, item.head_portrait,item_riv_bg,R.drawable.default_avatar)
        ivSelectImg.setBackgroundResource(if (item.isSelect) com.evtevex.utils.R.mipmap.icon_recommand_selected else com.evtevex.utils.R.mipmap.icon_recommand_unselected)

    }
}
