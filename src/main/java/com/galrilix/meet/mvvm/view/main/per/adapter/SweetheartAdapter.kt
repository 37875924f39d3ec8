/*
 * Renders SweetheartBean records as rows with avatar, name and membership badge, a gender-styled
 * age tag, intimacy in °C, a contribution level tag, online state and the latest intimacy change.
 * onBindViewHolder sets or hides each of these views on every bind, so a recycled row does not
 * carry over the previous record's badge, tag or colours. Tapping a row builds a ChatInfo from the
 * record's uid, nickname and sex and starts ChatActivity. The adapter's context must be an
 * Activity, because avatar loading casts it to one.
 */
package com.galrilix.meet.mvvm.view.main.per.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.StringUtils
import com.gdyffs.wemiss.R
import com.tencent.qcloud.meet_tim.chat.ChatActivity
import com.tencent.qcloud.meet_tim.uikit.modules.chat.base.ChatInfo
import com.evtevex.utils.bean.SweetheartBean
import com.evtevex.utils.bean.UserInfoBean
import com.evtevex.utils.databinding.ItemSweetheartBinding
import com.evtevex.utils.ui.setOnClickListener2
import com.evtevex.utils.widget.bitmaptransformation.GlideUtil
import java.io.Serializable

class SweetheartAdapter(
    private val context: Context,
    private val items: List<SweetheartBean>?
) : RecyclerView.Adapter<SweetheartAdapter.ViewHolder>() {

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only a null list or a null element returns early, and the holder then keeps its previous
        // content.
        val item = items?.get(position) ?: return
        // Inside this block, view names resolve to the binding while context is still the
        // adapter's. It is cast to Activity for GlideUtil.loadCornersIms, so building the adapter
        // with a non-Activity context throws ClassCastException on the first bind.
        holder.binding.apply {

            // 加载头像
            GlideUtil.loadCornersIms(
                context as Activity,
                item.head_portrait,
                img,
                0
            )

            // 设置名字
            tvName.text = item.nickname

            // VIP 标识和昵称颜色
            when (item.is_member) {
                "2" -> {
                    // is_member is matched as a string. "2" gets the VIP name colour and badge,
                    // "3" and "4" share the SVIP styling, and any other value, null included,
                    // falls to the else branch.
                    tvName.setTextColor(
                        ContextCompat.getColor(context, R.color.c_nickname_vip)
                    )
                    imgVipSign.visibility = View.VISIBLE
                    imgVipSign.setImageResource(R.mipmap.icon_new_vip)
                }

                "3", "4" -> {
                    tvName.setTextColor(
                        ContextCompat.getColor(context, R.color.c_nickname_normal_s_vip)
                    )
                    imgVipSign.visibility = View.VISIBLE
                    imgVipSign.setImageResource(R.mipmap.icon_new_svip)
                }

                else -> {
                    tvName.setTextColor(
                        ContextCompat.getColor(root.context, R.color.c_nickname_normal)
                    )
                    // Hiding the badge here matters because a recycled row may have shown a VIP
                    // icon for its previous record.
                    imgVipSign.visibility = View.GONE
                }
            }

            // 性别背景
            tvAge.isSelected = if (item.sex == "1") {
                // The if both sets the background and yields the selected state. sex "1" gives the
                // man background and false, and any other value gives the woman background and
                // true.
                tvAge.setBackgroundResource(R.mipmap.icon_gender_bg_man)
                false
            } else {
                tvAge.setBackgroundResource(R.mipmap.icon_gender_bg_woman)
                true
            }

            // 设置年龄
            tvAge.text = item.birthday

            // 设置亲密度 单位：°C
            tvQmd.text = "${item.intimacy}°C"

            // 土豪等级
            if (item.sex == "1") {
                // The level tag is shown only when sex is "1" and contribute_level is 1 or more.
                tvTuhao.visibility = View.VISIBLE
                val contributeLevel = item.contribute_level

                // For example, level 20 falls in 15..29, so the tag uses icon_tuhao_30 and reads
                // "V.20". Level 0 hides the tag, and any level above 100 takes the else branch and
                // uses icon_tuhao_15.
                if (contributeLevel < 1) {
                    tvTuhao.visibility = View.GONE
                } else {
                    // 根据级别设置不同的 drawable
                    val drawableResId = when (contributeLevel) {
                        in 1..14 -> com.evtevex.utils.R.mipmap.icon_tuhao_15
                        in 15..29 -> com.evtevex.utils.R.mipmap.icon_tuhao_30
                        in 30..44 -> com.evtevex.utils.R.mipmap.icon_tuhao_45
                        in 45..100 -> com.evtevex.utils.R.mipmap.icon_tuhao_50
                        else -> com.evtevex.utils.R.mipmap.icon_tuhao_15 // 默认图标
                    }

                    // 设置背景和文本
                    tvTuhao.setBackgroundResource(drawableResId)
                    tvTuhao.text = "V." + item.contribute_level
                }
            } else {
                // 否则不显示
                tvTuhao.visibility = View.GONE
            }

            // 在线状态
            if (StringUtils.isEmpty(item.online_title)) {
                // A null or empty online_title hides both online views.
                tvOnline.visibility = View.GONE
                tvOnlineDes.visibility = View.GONE
            } else {
                // Only the exact text 在线 gets the online background and the on colour. Any other
                // non-empty title gets the gray background and the off colour, and in both cases
                // the title itself is shown.
                if ("在线" == item.online_title) {
                    tvOnline.visibility = View.VISIBLE
                    tvOnlineDes.visibility = View.VISIBLE
                    tvOnline.setBackgroundResource(R.mipmap.img_2409_online)
                    tvOnlineDes.setTextColor(Color.parseColor(Utils.getApp().getString(R.color.color_online_state_on)))
                    tvOnlineDes.text = item.online_title
                } else {
                    tvOnline.visibility = View.VISIBLE
                    tvOnlineDes.visibility = View.VISIBLE
                    tvOnline.setBackgroundResource(R.mipmap.img_2409_online_gray)
                    tvOnlineDes.setTextColor(Color.parseColor(Utils.getApp().getString(R.color.color_online_state_off)))
                    tvOnlineDes.text = item.online_title
                }
            }

            // 升降级
            with(tvLift) {
                // Inside with(tvLift), context, isSelected and text refer to the TextView itself.
                // A change of zero turns the text grey and removes the drawable. Otherwise the
                // selected state follows intimacyLift == 1 and picks one of two fixed colours.
                if (item.intimacyChangeNum == 0) {
                    setTextColor(ContextCompat.getColor(context, com.evtevex.utils.R.color.c_ccc))
                    setCompoundDrawables(null, null, null, null)
                } else {
                    isSelected = item.intimacyLift == 1
                    setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(context, com.evtevex.utils.R.drawable.selector_lift),
                        null, null, null
                    )
                    // For example, intimacyChangeNum 5 with intimacyLift 1 sets selected and uses
                    // "#ff21d359". With any other intimacyLift it uses "#FF291F".
                    setTextColor(Color.parseColor(if (isSelected) "#ff21d359" else "#FF291F"))
                }
                // The text is always set from intimacyChangeNum, so a zero change shows "0".
                text = item.intimacyChangeNum.toString()
            }

            // 界面跳转
            holder.binding.item.setOnClickListener2 {
                // ChatInfo gets type 1, an empty groupType, the record's uid as id and its
                // nickname as chat name, plus a UserInfoBean that carries only uid and sex.
                val chatInfo = ChatInfo()
                val uerInfoBean = UserInfoBean()
                uerInfoBean.uid = item.uid
                uerInfoBean.sex = item.sex
                chatInfo.apply {
                    type = 1
                    groupType = ""
                    id = item.uid
                    chatName = item.nickname
                    mUserInfoBean = uerInfoBean
                }
                // The Intent is built on the application context, which is not an Activity.
                // FLAG_ACTIVITY_NEW_TASK is the flag Android requires for starting an activity
                // from such a context.
                ActivityUtils.startActivity(
                    Intent(
                        Utils.getApp(),
                        ChatActivity::class.java
                    ).apply {
                        // The cast selects the Serializable overload of putExtra, and the value is
                        // stored under the key "chatInfo".
                        putExtra("chatInfo", chatInfo as Serializable)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    },
                    com.evtevex.utils.R.anim.slide_right_in_2,
                    com.evtevex.utils.R.anim.slide_left_out_2
                )
            }
        }
    }

    /**
     * Each call inflates a fresh binding without attaching it, and RecyclerView attaches the root
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemSweetheartBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    /**
     * A null list counts as zero rows.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    inner class ViewHolder(itemView: ItemSweetheartBinding) : RecyclerView.ViewHolder(itemView.root) {
        val binding = itemView
    }
}
