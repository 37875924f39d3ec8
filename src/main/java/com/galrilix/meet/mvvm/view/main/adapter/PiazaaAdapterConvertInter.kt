/*
 * Default binding steps shared by adapters of moment rows: user info and pictures, the like and
 * comment counts, the accost-or-chat button and the follow state. Implementers supply
 * isAccostHidden and typeCountMap. A full bind goes through refreshAll, while a bind with payloads
 * goes to onPartialUpdate, which redraws just the part named by the payload. refreshLikeState
 * defaults to refreshLikeBar and can be overridden separately.
 */
package com.galrilix.meet.mvvm.view.main.adapter

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gdyffs.wemiss.R
import com.galrilix.meet.widget.MomentPicListView
import com.galrilix.meet.widget.MomentUserInfoView
import com.evtevex.utils.bean.MomentsBean
import com.evtevex.utils.constant.AppConstants
import com.evtevex.utils.util.TVUtil
import com.evtevex.utils.widget.AccostOrChatView

interface PiazaaAdapterConvertInter {

    val typeCountMap: MutableMap<Int, Int>

    fun isAccostHidden(): Boolean

    fun refreshLikeState(holder: BaseViewHolder, item: MomentsBean) {
        refreshLikeBar(holder, item)
    }

    /**
     * 刷新所有数据
     */
    fun refreshAll(holder: BaseViewHolder, item: MomentsBean){
        refreshUiAccost(item, holder)
        refreshLikeBar(holder, item)
        refreshLikeState(holder, item)
    }

    /**
     * 有payload时的处理
     */
    fun onPartialUpdate(holder: BaseViewHolder, item: MomentsBean, payloads:List<Any>) {
        //itemType为1时直接返回
        if (item.itemType == 1) return

        //如果holder不是PVieHolder，直接返回
        if (holder !is PVieHolder) return
        // Only the first payload is read, so the list must not be empty; a payload other than
        // "like", "accost" or "follow" changes nothing.
        when (payloads[0].toString()) {
            "like" -> {//点赞
                refreshLikeState(holder, item)
            }
            "accost" -> {//打招呼更新
                // initData false keeps the data already on the view and only switches its type.
                refreshUiAccost(item, holder, false)
            }
            "follow" -> {//关注
                refreshFollowUi(item, holder)
            }
        }
    }

    /**
     *刷新打招呼状态
     */
    fun refreshUiAccost(item: MomentsBean, holder: BaseViewHolder, initData: Boolean = true) {
        val aoc = holder.getView<AccostOrChatView>(R.id.v_aoc)
        if (initData){
            aoc.initData(item)
        }
        val relLike = listOf(AppConstants.MAJIA.MEET, AppConstants.MAJIA.COMEMEET, AppConstants.MAJIA.HUXI, AppConstants.MAJIA.NIGHTLOVE, AppConstants.MAJIA.SEARCHLOVE, AppConstants.MAJIA.ASJY, AppConstants.MAJIA.NEARBYAPPOINTMENT, AppConstants.MAJIA.FOREGATHER)
        // The button shows only for package names in relLike and when isAccostHidden is false;
        // accosted "1" gives MSG, any other value ACCOST.
        if (relLike.contains(AppConstants.pName()) && !isAccostHidden()) { //这些马甲显示打招呼/发消息按钮
            if (item?.accosted == "1") { //已打招呼，改为：发消息
                aoc.setCurrentType(AccostOrChatView.AOC_TYPE.MSG)
            } else { //未打招呼，改为：打招呼
                aoc.setCurrentType(AccostOrChatView.AOC_TYPE.ACCOST)
            }
        } else {
            aoc.visibility = View.GONE
        }
    }

    /**
     *刷新关注状态
     */
    fun refreshFollowUi(item: MomentsBean, holder: PVieHolder) {
        val view = holder.getView<MomentUserInfoView>(R.id.v_mui)
        // Calls updateMoment rather than bindMoment as refreshUserInfo does.
        view.updateMoment(item)
    }

    /**
     * 刷新顶部头像和图片
     */
    fun refreshUserAndPics(holder: BaseViewHolder, item: MomentsBean) {
        refreshUserInfo(holder, item)
    }

    fun refreshUserInfo(holder: BaseViewHolder, item: MomentsBean) {
        holder.getView<MomentUserInfoView>(R.id.v_mui).bindMoment(item, holder.adapterPosition)//用户信息和动态内容
        holder.getView<MomentPicListView>(R.id.v_mpl).bind(item, holder.adapterPosition)//内容图片
    }

    /**
     * 刷新点赞和评论
     */
    fun refreshLikeBar(holder: BaseViewHolder, item: MomentsBean) {
        var like = holder.getView<TextView>(R.id.tvLike)
        // is_fabulous "1" picks the selected thumb icon and selected state; counts are shown as
        // the strings fabulous_num and comment_num.
        TVUtil.drawableLeft(
            like,
            if (item.is_fabulous == "1") R.mipmap.icon_thumb_selected else R.mipmap.icon_thumb_un_selected,
            SizeUtils.dp2px(21f)
        )
        like.isSelected = item.is_fabulous == "1"
        like.text = item.fabulous_num
        holder.getView<TextView>(R.id.tvMsgLeave).text = item.comment_num
    }
}
