/*
 * Shows contact entries in a list whose row layout is picked by listType: the value 1 gets the
 * intimacy layout, and any other value gets the contacts layout. convert always binds the avatar,
 * the nickname and the VIP badge and name colour, then fills the fields for that type: age, gender
 * background and intimacy for type 1, or the ID and relationship button for types 2 to 4. A row
 * tap runs a network check and a tracking event, copies five profile fields into a new
 * UserInfoBean and opens the personal page through RouterManager. The avatar is loaded in a post
 * so that it runs after the ImageView has been laid out.
 */
package com.galrilix.meet.mvvm.view.main.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gdyffs.wemiss.R
import com.evtevex.utils.bean.HomeListBean
import com.evtevex.utils.bean.InitBean
import com.evtevex.utils.bean.UserInfoBean
import com.evtevex.utils.image.ImageLoaderUtils
import com.evtevex.utils.manager.BuryingPointManager
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.model.CommonUtils
import com.evtevex.utils.util.CheckUtil
import com.evtevex.utils.util.UIUtils

/**
 * listType is fixed at construction and is read again in convert, so the layout and the bound
 * fields always match; types other than 1 to 4 only get the avatar, name and VIP parts.
 */
class ImContactListAdapter(private val listType: Int, list: MutableList<HomeListBean.Data>) :
    BaseQuickAdapter<HomeListBean.Data, BaseViewHolder>(
        if (listType == 1) R.layout.item_im_contact_list_qm2 else R.layout.item_im_contact_list_contacts,
        list
    ) {

    init {
        // Marks tv_right_btn as a child-click view, so a tap on it goes to the child-click
        // dispatch and not to the item listener below.
        addChildClickViewIds(R.id.tv_right_btn)
        setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            CheckUtil.checkFastClick()
            // When checkClickNotNetwork reports true, the tap ends here, with no tracking event
            // and no navigation.
            if (CheckUtil.checkClickNotNetwork()) return@setOnItemClickListener
            val lookBean = data[position]
            BuryingPointManager.basePoint(
                "u_profile",
                1,
                "6"
            )
            // Only uid, nickname, head_portrait, sex and birth are carried to the profile page;
            // the other fields keep the defaults of a fresh UserInfoBean.
            val user2 = UserInfoBean()
            user2.uid = lookBean.uid
            user2.nickname = lookBean.nickname
            user2.head_portrait = lookBean.head_portrait
            user2.sex = lookBean.sex
            user2.birth = lookBean.birth
            RouterManager.openPersonalActivity2(user2)
        }
    }

    override fun convert(holder: BaseViewHolder, item: HomeListBean.Data) {
        val mIvAvatar = holder.getView<ImageView>(R.id.ivAvatar)
        // Deferring until after layout gives loadAvatar a measured width, which it passes to
        // imgAddPrefix; before layout the width can still be 0.
        mIvAvatar.post { loadAvatar(mIvAvatar, item) }
        holder.setText(R.id.tv_name, item.nickname)
        // The normal colour is set first because holders are recycled, and a row that was VIP
        // before would otherwise keep its VIP colour.
        holder.setTextColor(
            R.id.tv_name,
            ContextCompat.getColor(holder.itemView.context, R.color.c_nickname_normal)
        )
        holder.setVisible(R.id.iv_vip_br, item.is_member != "1")
        // isItemsVip picks the SVIP icon and colour over the plain VIP ones.
        if (CommonUtils.isItemVip(item)) {
            holder.setImageResource(
                R.id.iv_vip_br,
                if (CommonUtils.isItemsVip(item)) R.mipmap.icon_new_svip else R.mipmap.icon_new_vip
            )
            holder.setTextColor(
                R.id.tv_name,
                ContextCompat.getColor(
                    holder.itemView.context,
                    if (CommonUtils.isItemsVip(item)) R.color.c_nickname_normal_s_vip else R.color.c_nickname_vip
                )
            )
        }
        if (listType == 1) {
            holder.setText(R.id.tvAge, item.age)
            if (item.sex == "1") {
                holder.setBackgroundResource(R.id.tvAge, R.mipmap.icon_gender_bg_man)
            } else {
                holder.setBackgroundResource(R.id.tvAge, R.mipmap.icon_gender_bg_woman)
            }
            holder.setText(R.id.tv_qmd, "亲密度 " + item.intimacy + "°C")
            var currentQmd = 0
            try {
                // A null intimacyChange counts as "0", and a non-numeric string is caught and
                // leaves 0, so the neutral branch runs.
                currentQmd = (item.intimacyChange ?: "0").toInt()
            } catch (e: Exception) {
            }
            // The sign picks the text and colour: 5 gives "+5°C", -3 gives "-3°C" (its own minus
            // sign), and 0 gives "0°C".
            if (currentQmd > 0) {
                holder.setText(R.id.tv_qmd_cur, "+" + currentQmd + "°C")
                holder.setTextColor(R.id.tv_qmd_cur, Color.parseColor("#88D69D"))
            } else if (currentQmd < 0) {
                holder.setText(R.id.tv_qmd_cur, "$currentQmd°C")
                holder.setTextColor(R.id.tv_qmd_cur, Color.parseColor("#FA6145"))
            } else {
                holder.setText(R.id.tv_qmd_cur, "0°C")
                holder.setTextColor(R.id.tv_qmd_cur, Color.parseColor("#999999"))
            }
        } else if (listType == 2 || listType == 3 || listType == 4) {
            holder.setText(R.id.tv_id, "ID：${item.u_code}")
            // A relationship of 1 or 2 shows the button with different labels and 3 hides it; any
            // other value leaves the button as the recycled holder last had it.
            when (item.relationship) {
                1 -> {
                    holder.setGone(R.id.tv_right_btn, false)
                    holder.setText(R.id.tv_right_btn, "回关")
                }
                2 -> {
                    holder.setGone(R.id.tv_right_btn, false)
                    holder.setText(R.id.tv_right_btn, "互相关注")
                }
                3 -> {
                    holder.setGone(R.id.tv_right_btn, true)
                }
            }
        }
    }

    private fun loadAvatar(mIvAvatar: ImageView, item: HomeListBean.Data) {
        // The measured view width goes to imgAddPrefix, together with a 10dp pixel value and
        // default_avatar as the resource argument.
        ImageLoaderUtils.displayImageBorder(
            context,
            InitBean.imgAddPrefix(item.head_portrait, mIvAvatar.width),
            mIvAvatar,
            UIUtils.dp2px(10f),
            0,
            R.drawable.default_avatar
        )
    }
}
