/*
 * Alternative home-row binder with the same layout map and delayed banner path as
 * HomeListAdapterMultiConvert, but with a different profile card. Badge visibility follows
 * is_member, while badge art and name colour follow isItemVip. tv_des shows occupation and income
 * only when the current user's sex is "2", and the signature moves to tv_content. The photo strip
 * and the verification badges appear only on non-hot lists, and the online view follows the online
 * flag instead of a title.
 */
package com.galrilix.meet.mvvm.view.main.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gdyffs.wemiss.R
import com.evtevex.utils.bean.HomeListBean
import com.evtevex.utils.common.banner.BannerUtil
import com.evtevex.utils.image.ImageLoaderUtils
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.model.CommonUtils
import com.evtevex.utils.widget.AccostOrChatView
import com.evtevex.utils.widget.HorizontalImages

object HomeListAdapterMultiConvert_AS:HomeListAdapterMultiConvertInter {
    private fun addBanner(holder: BaseViewHolder){
        BannerUtil.addBannerObtain(holder.itemView.findViewById(R.id.banner),1)
    }

    override fun getItemLayouts(): Map<Int, Int> {
        return mapOf(
            0 to R.layout.item_home_list,
            1 to R.layout.aa_fm_home_banner
        )
    }

    override fun convertItem(holder: BaseViewHolder, item: HomeListBean.Data, isHot: Boolean) {
            when (item.itemType) {
                1 -> {
                    ThreadUtils.runOnUiThreadDelayed({ addBanner(holder) }, 500)
                    return

                }
            }
           val riv_bg = holder.getView<ImageView>(R.id.riv_bg)
           ImageLoaderUtils.displayImageBySquareCheckViewWhOnPost(item.head_portrait, riv_bg)
            holder.setText(R.id.tv_name, item.nickname);
            //vip
            holder.setVisible(R.id.iv_vip_br,"1"!=(item.is_member));
            if(CommonUtils.isItemVip(item)){
                holder.setImageResource(
                        R.id.iv_vip_br,
                        if( CommonUtils.isItemsVip(item))
                            R.mipmap.icon_new_svip
                        else
                            R.mipmap.icon_new_vip);
                holder.setTextColor(
                    R.id.tv_name, ContextCompat.getColor(holder.itemView.context, if( CommonUtils.isItemsVip(item))
                        R.color.c_nickname_normal_s_vip
                    else
                        R.color.c_nickname_vip));
            }else{
                holder.setTextColor(
                    R.id.tv_name, ContextCompat.getColor(holder.itemView.context, R.color.c_nickname_normal));
            }
            var desStr = item.personal_signature
            //男士展现 年薪 和 工作信息
            holder.setGone(R.id.tv_des,"2"!=UserManager.userSex)
            // Hot lists write occupation, " | " and annual income into tv_des, for example
            // "Designer | 20w".
            if (isHot) {
                holder.setText(R.id.tv_des, item.occupation + " | " + item.annual_income)
            }
            // A blank signature hides tv_content and skips setting its text.
            holder.setGone(R.id.tv_content,StringUtils.isTrimEmpty(desStr));
            if (!StringUtils.isTrimEmpty(desStr))
                holder.setText(R.id.tv_content, desStr)
            //性别+年龄
            holder.setText(R.id.tvAge,item.birthday);
            val tvAge= holder.getView<TextView>(R.id.tvAge)
            // Only sex "2" gets the woman background; every other value, null included, gets the
            // man background.
            when (item.sex) {
                "2" -> {
                    tvAge.setBackgroundResource(R.mipmap.icon_gender_bg_woman)
                }
                else -> {
                    tvAge.setBackgroundResource(R.mipmap.icon_gender_bg_man)
                }
            }
            // On non-hot lists the photo strip is emptied when there are no photos, so recycled
            // holders drop earlier images. Each verification badge shows only for state "2".
            if (!isHot) {
                if (item.photo_arr != null && item.photo_arr.size >= 1) {
                    holder.setGone(R.id.view_hiv,false)
                    holder.getView<HorizontalImages>(R.id.view_hiv).setData(item.photo_arr)
                } else {
                    holder.setGone(R.id.view_hiv,true)
                    holder.getView<HorizontalImages>(R.id.view_hiv).setData( emptyList());
                }
                if ("2" == item.idcard_auth_state) {
                    holder.setGone(R.id.iv_real_name,false)
                } else {
                    holder.setGone(R.id.iv_real_name,true)
                }
                if ("2" == item.realperson_auth_state) {
                    holder.setGone(R.id.iv_real_idcard,false)
                } else {
                    holder.setGone(R.id.iv_real_idcard,true)
                }

            }

            // bindChatType runs after initData, so its chat-flag type is the last one set on the
            // button.
            val aocView = holder.getView<AccostOrChatView>(R.id.v_aoc)
            aocView?.let {
            aocView.initData(item)
            }
            bindChatType(holder, item)

            // The online view is gone unless online is exactly "1".
            holder.setGone(R.id.tv_online,"1"!=item.online)

        }
}
