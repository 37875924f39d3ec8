/*
 * Binds home-feed rows into one of two layouts chosen by itemType: type 1 rows get a delayed
 * banner, and all other rows get a profile card. The profile card is filled in a fixed order:
 * avatar, name, VIP badge and colour, signature, occupation, IP province and gender/age. isHot
 * then switches between a contribute-level badge with a member-chat icon and a photo strip with
 * two verification badges. The chat button and the online state come last, and the chat type uses
 * the interface's shared bindChatType. Inside each branch, most views are set both shown and
 * hidden, because holders are recycled between users.
 */
package com.galrilix.meet.mvvm.view.main.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gdyffs.wemiss.R
import com.evtevex.utils.bean.HomeListBean
import com.evtevex.utils.common.banner.BannerUtil
import com.evtevex.utils.constant.AppConstants
import com.evtevex.utils.image.ImageLoaderUtils
import com.evtevex.utils.model.CommonUtils
import com.evtevex.utils.widget.AccostOrChatView
import com.evtevex.utils.widget.HorizontalImages

object HomeListAdapterMultiConvert: HomeListAdapterMultiConvertInter {

    private fun addBanner(holder: BaseViewHolder){
        BannerUtil.addBannerObtain(holder.itemView.findViewById(R.id.banner),1)
    }

    /**
     * The keys match the itemType values that convertItem switches on: 0 is the profile card and 1
     * is the banner.
     */
    override fun getItemLayouts(): Map<Int, Int> {
        return mapOf(
            0 to R.layout.item_home_list,
            1 to R.layout.aa_fm_home_banner
        )
    }

    override fun convertItem(holder: BaseViewHolder, item: HomeListBean.Data, isHot: Boolean) {
        when (item.itemType) {
            // Banner rows return here, so none of the profile fields below are bound for them.
            1 -> {
                // The banner is attached 500 ms later on the UI thread rather than inside this
                // bind call.
                ThreadUtils.runOnUiThreadDelayed({ addBanner(holder) }, 500)
                return
            }
        }

        val riv_bg = holder.getView<ImageView>(R.id.riv_bg)
        ImageLoaderUtils.displayImageBySquareCheckViewWhOnPost(item.head_portrait, riv_bg)

        holder.setText(R.id.tv_name,item.nickname)
        //vip
        val isMajia = (AppConstants.pName() == AppConstants.MAJIA.FOREGATHER) || (AppConstants.pName() == AppConstants.MAJIA.WEMISS)
                ||(AppConstants.pName() == AppConstants.MAJIA.CITYMET)
        // isMajia is true when pName() equals one of the three listed MAJIA values; it selects the
        // card-style badge art and the age suffix. The badge shows for any is_member other than
        // "1", null included. For example, is_member "0" with isItemsVip true gives icon_card_svip
        // under isMajia and icon_new_svip otherwise.
        val isMember = "1" != item.is_member
        holder.setVisible(R.id.iv_vip_br,isMember)
        if (isMember) {
            holder.setImageResource(R.id.iv_vip_br,
                if (CommonUtils.isItemsVip(item)) {
                    if (isMajia) R.mipmap.icon_card_svip else R.mipmap.icon_new_svip
                } else {
                    if (isMajia) R.mipmap.icon_card_vip else R.mipmap.icon_new_vip
                })
            // The name colour follows the same isItemsVip split, and non-members fall back to
            // c_nickname_normal.
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(holder.itemView.context,
                if (CommonUtils.isItemsVip(item)) {
                       R.color.c_nickname_normal_s_vip
                } else {
                    R.color.c_nickname_vip
                })
            )
        } else {
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(holder.itemView.context, R.color.c_nickname_normal))
        }
        val tv_des = holder.getView<TextView>(R.id.tv_des)
        var personal_signature = item.personal_signature
        // A blank or whitespace-only signature is replaced by fixed placeholder text, so tv_des is
        // never left empty.
        if (StringUtils.isTrimEmpty(personal_signature)) {
            personal_signature = "这个人很懒，什么都没有写~"
        }
        tv_des.text = personal_signature

        // An empty occupation hides tv_location entirely; otherwise the occupation is shown there.
        var str = if (StringUtils.isEmpty(item.occupation)) "" else item.occupation
        if (StringUtils.isEmpty(str)) {
            holder.setGone(R.id.tv_location, true)
        } else {
            holder.setText(R.id.tv_location, str).setGone(R.id.tv_location, false)
        }
        // str is reused for the province: lab_province "Hubei" shows as "IP:Hubei", and an empty
        // value hides tv_loc.
        str = if (StringUtils.isEmpty(item.lab_province)) "" else "IP:" + item.lab_province
        if (StringUtils.isEmpty(str)) {
            holder.setGone(R.id.tv_loc,true)
        } else {
            holder.setText(R.id.tv_loc, str).setGone(R.id.tv_loc, false)
        }

        // The same-city tag shows only when lab_protitle is exactly "1"; setVisible keeps its
        // space when it is hidden.
        holder.setVisible(R.id.tv_same_city,"1"==item.lab_protitle)
        // Outside the MAJIA set, sex "1" gets the man background and is left unselected. Any other
        // value, null included, gets the woman background and is selected.
        if (!isMajia) {
            val tv_age = holder.getView<TextView>(R.id.tv_age)
            if ("1" == item.sex) {
                tv_age.setBackgroundResource(R.mipmap.icon_gender_bg_man)
                tv_age.isSelected = false
            } else {
                tv_age.setBackgroundResource(R.mipmap.icon_gender_bg_woman)
                tv_age.isSelected = true
            }
        }

        // MAJIA rows append 岁 to birthday; all other rows show birthday unchanged.
        holder.setText(R.id.tv_age, if (isMajia) item.birthday + "岁" else item.birthday)
        if (isHot) {
            val i = item.contribute_level
            if (i < 1) {
                holder.setGone(R.id.tv_tuhao,true)
            } else {
                // The level picks the badge art: 1–14 keeps icon_tuhao_15, 15–29 gives _30, 30–44
                // gives _45 and 45–100 gives _50. For example, level 32 shows icon_tuhao_45 with
                // the text "V.32", and levels below 1 hide the badge.
                var tuhaoId = com.evtevex.utils.R.mipmap.icon_tuhao_15
                if (45 <= i && i <= 100) {
                    tuhaoId = com.evtevex.utils.R.mipmap.icon_tuhao_50
                } else if (30 <= i && i <= 44) {
                    tuhaoId = com.evtevex.utils.R.mipmap.icon_tuhao_45
                } else if (15 <= i && i <= 29) {
                    tuhaoId = com.evtevex.utils.R.mipmap.icon_tuhao_30
                }
                holder.setBackgroundResource(R.id.tv_tuhao, tuhaoId)
                holder.setText(R.id.tv_tuhao,"V."+item.contribute_level)
                holder.setGone(R.id.tv_tuhao,false)
            }

            // Any non-empty is_member_chat value shows the member-chat icon.
            if (!StringUtils.isEmpty(item.is_member_chat)){
                holder.setGone(R.id.iv_member_chat,false)
            }else{
                holder.setGone(R.id.iv_member_chat,true)
            }
        } else {
            // The strip is emptied when it is hidden, so a recycled holder drops the previous
            // user's photos.
            if (item.photo_arr != null && item.photo_arr.size >= 1) {
                holder.setGone(R.id.view_hiv,false)
                holder.getView<HorizontalImages>(R.id.view_hiv).setData(item.photo_arr)
            } else {
                holder.setGone(R.id.view_hiv,true)
                holder.getView<HorizontalImages>(R.id.view_hiv).setData(emptyList())
            }
            // Each badge shows only for auth state "2". tv_real_name follows idcard_auth_state,
            // and tv_real_idcard follows realperson_auth_state.
            if ("2" == item.idcard_auth_state) {
                holder.setGone(R.id.tv_real_name,false)
            } else {
                holder.setGone(R.id.tv_real_name,true)
            }
            if ("2" == item.realperson_auth_state) {
                holder.setGone(R.id.tv_real_idcard,false)
            } else {
                holder.setGone(R.id.tv_real_idcard,true)
            }

        }
        // initData gets the whole item first, and bindChatType then sets the current type, so the
        // chat flags decide the type the button ends on.
        val aocView = holder.getView<AccostOrChatView>(R.id.v_aoc)
        aocView?.let {
            aocView.initData(item)
        }
        bindChatType(holder, item)
        if (!StringUtils.isEmpty(item.online_title)){
            holder.setVisible(R.id.tv_online,true).setVisible(R.id.tv_online_des,true)
                .setText(R.id.tv_online_des,item.online_title)
            // A non-empty online_title is shown as text and picks a style. The first literal gets
            // the online icon and colour, the second the offline icon with grey text, and any
            // other title the call-state icon with red text.
            when (item.online_title) {
                "在线" -> {
                    holder.setBackgroundResource(R.id.tv_online,R.mipmap.icon_home_online)
                        .setTextColor(R.id.tv_online_des,ContextCompat.getColor(holder.itemView.context, R.color.color_online_state_on))
                }
                "离线" -> {
                    holder.setBackgroundResource(R.id.tv_online,R.mipmap.icon_home_offline)
                        .setTextColor(R.id.tv_online_des,Color.parseColor("#CCCCCC"))
                }
                else -> {
                    holder.setBackgroundResource(R.id.tv_online,R.mipmap.icon_home_call_statue)
                        .setTextColor(R.id.tv_online_des,Color.parseColor("#FF291F"))
                }
            }
        }else{
            // An empty online_title hides both online views.
            holder.setVisible(R.id.tv_online,false).setVisible(R.id.tv_online_des,false)
        }

    }
}
