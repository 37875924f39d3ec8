/*
 * Shows new-user missions with the same completion test and click rule as the daily list, but the
 * reward sits inside the button. A finished row shows a centred "已完成", hides the coin icon and
 * uses the complete background on vvv. An unfinished row shows "+gold_money" aligned right, with a
 * card or coin icon and a background chosen by AppConstants.pName(). Both branches set gravity,
 * background and icon visibility, so a recycled holder never keeps the other state.
 */
package com.galrilix.meet.mvvm.view.main.adapter

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gdyffs.wemiss.R
import com.evtevex.utils.bean.InitBean
import com.evtevex.utils.bean.MissionBean
import com.evtevex.utils.constant.AppConstants
import com.evtevex.utils.constant.AppConstants.MAJIA
import com.evtevex.utils.image.ImageLoaderUtils
import com.evtevex.utils.manager.RouterManager

class MissionListAdapterNewUser(list: MutableList<MissionBean.Data?>) :
    BaseQuickAdapter<MissionBean.Data?, BaseViewHolder>(R.layout.item_mission_new_user, list) {

    init {
        addChildClickViewIds(R.id.tv_3)
        setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (position >= list.size) return@setOnItemClickListener
            val data = list[position]
            // Counts that are equal, including a null entry where both sides are null, mean the
            // mission is done, so the tap is ignored.
            if (data?.users_task_num == data?.task_num) return@setOnItemClickListener
            RouterManager.openUrlActivity(data?.android_action)
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun convert(holder: BaseViewHolder, data: MissionBean.Data?) {
        val ifClick = data?.users_task_num == data?.task_num
        val btnName = holder.getView<TextView>(R.id.tv_3)
        if (ifClick) {
            btnName.gravity = Gravity.CENTER
            holder.setBackgroundResource(R.id.vvv, R.drawable.shape_100_btn_new_user_complete)
                .setGone(R.id.iv_coin_1, true)
            btnName.setTextColor(context.getColor(com.evtevex.utils.R.color.c_yf_text_minor_2))
            btnName.text = "已完成"
        } else {
            // Here gold_type only picks the icon shown beside the reward; the text itself carries
            // no card prefix.
            val isCard = data?.gold_type == 1
            btnName.setTextColor(context.getColor(if (AppConstants.pName() == MAJIA.FOREGATHER || AppConstants.pName() == MAJIA.SEARCHLOVE) com.evtevex.utils.R.color.c_yf_theme else com.evtevex.utils.R.color.c_yf_btn_text_gradient))
            holder.setBackgroundResource(
                R.id.vvv,
                if (AppConstants.pName() == MAJIA.HUXI || AppConstants.pName() == MAJIA.FOREGATHER || AppConstants.pName() == MAJIA.SHEMISS) {
                    com.evtevex.utils.R.drawable.ys_shape_100_pure
                } else if (AppConstants.pName() == MAJIA.SEARCHLOVE) {
                    com.evtevex.utils.R.drawable.shape_100_111
                } else {
                    com.evtevex.utils.R.drawable.ys_shape_100_gradient
                }
            ).setGone(R.id.iv_coin_1, false)
                .setImageResource(R.id.iv_coin_1, if (isCard) R.mipmap.icon_salable_card else R.mipmap.img_coin)
            // With gold_money 20 the button reads "+20", aligned right so the icon shown in
            // iv_coin_1 has room.
            btnName.text = "+" + data?.gold_money
            btnName.gravity = Gravity.RIGHT
        }
        // tv_2 shows the center field as a description, in place of the reward line used by the
        // daily list.
        holder.setText(R.id.tv_1, "${data?.name}(${data?.users_task_num}/${data?.task_num})").setText(R.id.tv_2, data?.center)
        ImageLoaderUtils.setNormalImage(
            holder.getView<ImageView>(R.id.iv_icon).context,
            InitBean.imgAddPrefix(data?.imgage),
            holder.getView<ImageView>(R.id.iv_icon)
        )
    }
}
