/*
 * Binds home-list rows for one app variant, with item type 0 as a profile card and type 1 as a
 * banner. For a banner row, convertItem only schedules the banner to be attached 500 ms later and
 * returns. For a card row it fills the avatar, the name colored by membership, the signature, the
 * occupation, province and age tags, and the online label. A shared isMeet flag picks alternate
 * VIP icons and the age format. The viewer's sex then chooses between a contribute-level badge
 * with a member-chat icon and a photo strip with two verification badges.
 */
package com.galrilix.meet.mvvm.view.main.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gdyffs.wemiss.R
import com.youth.banner.Banner
import com.evtevex.utils.bean.HomeListBean
import com.evtevex.utils.common.banner.BannerUtil
import com.evtevex.utils.constant.AppConstants
import com.evtevex.utils.image.ImageLoaderUtils
import com.evtevex.utils.model.CommonUtils
import com.evtevex.utils.widget.AccostOrChatView
import com.evtevex.utils.widget.HorizontalImages

object HomeListAdapterMultiConvert_FOR : HomeListAdapterMultiConvertInter {
    override fun getItemLayouts(): Map<Int, Int> {
        return mapOf(
            0 to R.layout.item_home_list,//默认类型
            1 to R.layout.aa_fm_home_banner,//banner
        )
    }

    /**
     * Finds the banner inside the holder's current item view and hands it to BannerUtil, so it
     * only works while that holder shows the banner layout.
     */
    private fun addBannerDelayed(holder: BaseViewHolder) {
        BannerUtil.addBannerObtain(holder.itemView.findViewById<Banner<*, *>>(R.id.banner), 1)
    }

    override fun convertItem(holder: BaseViewHolder, item: HomeListBean.Data, isFemaleUser: Boolean) {
        if (item.itemType == 1) {
            //第一次进不显示，500毫秒再显示
            ThreadUtils.runOnUiThreadDelayed(Runnable { addBannerDelayed(holder) }, 500)
            return
        }
        val imageView = holder.getView<ImageView>(R.id.riv_bg)
        ImageLoaderUtils.displayImageBySquareCheckViewWhOnPost(item.head_portrait, imageView)
        holder.setText(R.id.tv_name, item.nickname)
        val isMeet = AppConstants.pName() == AppConstants.MAJIA.FOREGATHER || AppConstants.pName() == AppConstants.MAJIA.WEMISS ||
                AppConstants.pName() == AppConstants.MAJIA.CITYMET

        // The VIP icon is shown whenever is_member is anything other than "1", including null.
        val isShowVIP = "1" != item.is_member
        holder.setVisible(R.id.iv_vip_br, isShowVIP)
        if (isShowVIP) {
            // Four icons are possible: isItemsVip picks the svip or vip icon, and isMeet picks the
            // card-style variant of each.
            holder.setImageResource(
                R.id.iv_vip_br,
                if (CommonUtils.isItemsVip(item)) {
                    if (isMeet) R.mipmap.icon_card_svip else R.mipmap.icon_new_svip
                } else {
                    if (isMeet) R.mipmap.icon_card_vip else R.mipmap.icon_new_vip
                },
            )

            holder.setTextColor(
                R.id.tv_name,
                ContextCompat.getColor(
                    holder.itemView.context,
                    if (CommonUtils.isItemsVip(item)) R.color.c_nickname_normal_s_vip else R.color.c_nickname_vip,
                ),
            )
        } else {
            // Rows without the icon reset the name color, so a recycled row does not keep a VIP
            // color.
            holder.setTextColor(
                R.id.tv_name,
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.c_nickname_normal,
                ),
            )
        }

        val personal_signature = item.personal_signature
        // isTrimEmpty treats a blank or whitespace-only signature as missing and shows the fixed
        // placeholder text.
        holder.setText(R.id.tv_des, if (StringUtils.isTrimEmpty(personal_signature)) "这个人很懒，什么都没有写~" else personal_signature)

        var content = item.occupation
        // A null occupation becomes "", so the emptiness check below hides tv_location for both
        // null and empty.
        if (StringUtils.isEmpty(content)) content = ""
        if (StringUtils.isEmpty(content)) {
            holder.setGone(R.id.tv_location, true)
        } else {
            holder.setText(R.id.tv_location, content).setGone(R.id.tv_location, false)
        }

        content = ""
        // For example, lab_province "X" gives "IP:X"; a null or empty province leaves content
        // empty and hides tv_loc.
        if (!StringUtils.isEmpty(item.lab_province)) content = "IP:" + item.lab_province
        if (StringUtils.isEmpty(content)) {
            holder.setGone(R.id.tv_loc, true)
        } else {
            holder.setText(R.id.tv_loc, content).setGone(R.id.tv_loc, false)
        }
        // BaseViewHolder.setVisible makes the view invisible rather than gone, so the same-city
        // label keeps its space unless lab_protitle is "1".
        holder.setVisible(R.id.tv_same_city, "1" == item.lab_protitle)
        if (!isMeet) {
            val tvAge = holder.getView<TextView>(R.id.tv_age)
            // Only sex "1" gets the male background and an unselected state; any other value, null
            // included, gets the female background and a selected state.
            if ("1" == item.sex) {
                tvAge.setBackgroundResource(R.mipmap.icon_gender_bg_man)
                tvAge.isSelected = false
            } else {
                tvAge.setBackgroundResource(R.mipmap.icon_gender_bg_woman)
                tvAge.isSelected = true
            }
        }
        // With isMeet the age gets a unit suffix, so "25" shows as "25岁"; otherwise the value is
        // shown as is.
        holder.setText(R.id.tv_age, if (isMeet) item.birthday + "岁" else item.birthday)
        if (isFemaleUser) { //女性
            // Ranges are checked in order: level 0 or below hides the badge, and 20 gives
            // icon_tuhao_30 with "V.20". Any level not matched, 1 to 14 or above 100, falls to
            // else, so 120 shows icon_tuhao_15 with "V.120".
            when (item.contribute_level) {
                in Int.MIN_VALUE..0 -> {
                    holder.setGone(R.id.tv_tuhao, true)
                }
                in 45..100 -> {
                    holder.setBackgroundResource(
                        R.id.tv_tuhao,
                        com.evtevex.utils.R.mipmap.icon_tuhao_50,
                    ).setText(R.id.tv_tuhao, "V." + item.contribute_level)
                        .setGone(R.id.tv_tuhao, false)
                }
                in 30..44 -> {
                    holder.setBackgroundResource(
                        R.id.tv_tuhao,
                        com.evtevex.utils.R.mipmap.icon_tuhao_45,
                    ).setText(R.id.tv_tuhao, "V." + item.contribute_level)
                        .setGone(R.id.tv_tuhao, false)
                }
                in 15..29 -> {
                    holder.setBackgroundResource(
                        R.id.tv_tuhao,
                        com.evtevex.utils.R.mipmap.icon_tuhao_30,
                    ).setText(R.id.tv_tuhao, "V." + item.contribute_level)
                        .setGone(R.id.tv_tuhao, false)
                }
                else -> {
                    holder.setBackgroundResource(
                        R.id.tv_tuhao,
                        com.evtevex.utils.R.mipmap.icon_tuhao_15,
                    ).setText(R.id.tv_tuhao, "V." + item.contribute_level)
                        .setGone(R.id.tv_tuhao, false)
                }
            }
            // Any non-empty is_member_chat, even "0", shows the icon.
            if (!StringUtils.isEmpty(item.is_member_chat)) {
                holder.setGone(R.id.iv_member_chat, false)
            } else {
                holder.setGone(R.id.iv_member_chat, true)
            }
        } else {
            // The strip needs a non-null list with at least one photo; otherwise it is hidden and
            // given an empty list, so a recycled row drops the previous user's photos.
            if (item.photo_arr != null && item.photo_arr!!.size >= 1) {
                holder.setGone(R.id.view_hiv, false)
                holder.getView<HorizontalImages>(R.id.view_hiv).setData(item.photo_arr)
            } else {
                holder.setGone(R.id.view_hiv, true)
                holder.getView<HorizontalImages>(R.id.view_hiv).setData(emptyList()) // 清除数据
            }
            // Each verification badge appears only when its state is exactly "2".
            if ("2" == item.idcard_auth_state) {
                holder.setGone(R.id.tv_real_name, false)
            } else {
                holder.setGone(R.id.tv_real_name, true)
            }
            if ("2" == item.realperson_auth_state) {
                holder.setGone(R.id.tv_real_idcard, false)
            } else {
                holder.setGone(R.id.tv_real_idcard, true)
            }
        }
        val viewAoc = holder.getView<AccostOrChatView>(R.id.v_aoc)
        viewAoc?.initData(item)
        bindChatType(holder, item)
        // The online label shows only when online_title equals the literal online text; it is made
        // invisible otherwise.
        if (item.online_title == "在线") {
            holder.setVisible(R.id.tv_online, true)
        } else {
            holder.setVisible(R.id.tv_online, false)
        }
    }
}
