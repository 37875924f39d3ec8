/*
 * Contract shared by the two home-row binders: each one supplies its layout map and full bind, and
 * the interface supplies chat-button typing and a payload refresh.
 */
package com.galrilix.meet.mvvm.view.main.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gdyffs.wemiss.R
import com.evtevex.utils.bean.HomeListBean
import com.evtevex.utils.widget.AccostOrChatView

interface HomeListAdapterMultiConvertInter {

    fun getItemLayouts(): Map<Int, Int>

    fun convertItem(holder: BaseViewHolder, item: HomeListBean.Data, isHot: Boolean)

    fun bindChatType(holder: BaseViewHolder, item: HomeListBean.Data) {
        val aocView = holder.getView<AccostOrChatView>(R.id.v_aoc)
        // The branch order sets precedence: both flags "1" gives VIDEO, only chat_type "1" gives
        // MSG, and neither gives ACCOST.
        when {
            item.chat_type_video == "1" -> {
                //如果支持视频通话
                aocView.setCurrentType(AccostOrChatView.AOC_TYPE.VIDEO)
            }
            item.chat_type == "1" -> {
                //如果支持文字聊天,显示聊天
                aocView.setCurrentType(AccostOrChatView.AOC_TYPE.MSG)
            }
            else -> {
                //都不支持说明是搭访
                aocView.setCurrentType(AccostOrChatView.AOC_TYPE.ACCOST)
            }
        }
    }

    fun updatePayload(holder: BaseViewHolder, item: HomeListBean.Data, payloads: List<Any>) {
        // Banner rows are skipped. Only a first payload equal to 1 re-types the chat button; any
        // other payload leaves the row untouched.
        if (item.itemType == 1) {
            return
        }
        if (payloads.isNotEmpty() && payloads[0] == 1) {
            bindChatType(holder, item)
        }
    }

}
