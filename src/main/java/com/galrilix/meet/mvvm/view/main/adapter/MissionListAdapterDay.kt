/*
 * Shows daily missions as rows with a name and progress count, a reward line with a chat-card or
 * coin icon, a task image and a status button. A mission counts as complete when users_task_num
 * equals task_num. The same test styles the button in convert and makes the item listener ignore
 * taps on finished rows; an unfinished row opens android_action through RouterManager. The button
 * background and text colours, and the reward colour, change with AppConstants.pName().
 */
package com.galrilix.meet.mvvm.view.main.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gdyffs.wemiss.R
import com.galrilix.meet.application.MeetApplication
import com.evtevex.utils.bean.InitBean
import com.evtevex.utils.bean.MissionBean
import com.evtevex.utils.constant.AppConstants
import com.evtevex.utils.constant.AppConstants.MAJIA
import com.evtevex.utils.image.ImageLoaderUtils
import com.evtevex.utils.manager.RouterManager

class MissionListAdapterDay(list: MutableList<MissionBean.Data?>) :
    BaseQuickAdapter<MissionBean.Data?, BaseViewHolder>(R.layout.item_mission_day, list) {

    init {
        addChildClickViewIds(R.id.tv_3)
        setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (position >= list.size) return@setOnItemClickListener
            val data = list[position]
            // A null entry compares null with null and counts as complete, so its tap is ignored
            // as well.
            if (data?.users_task_num == data?.task_num) return@setOnItemClickListener
            RouterManager.openUrlActivity(data?.android_action)
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun convert(holder: BaseViewHolder, data: MissionBean.Data?) {
        // For example, 3/3 counts as complete, while 2/3 gets the "去完成" styling; a null entry
        // counts as complete.
        val ifClick = data?.users_task_num == data?.task_num
        val btnName = holder.getView<TextView>(R.id.tv_3)
        if (ifClick) {
            btnName.background =
                ContextCompat.getDrawable(MeetApplication.instance(), R.drawable.shape_100_btn_mission_complete)
            btnName.setTextColor(context.getColor(com.evtevex.utils.R.color.c_yf_text_minor_2))
            btnName.text = "已完成"
        } else {
            // Three-way choice: HUXI, FOREGATHER and SHEMISS get the pure shape, SEARCHLOVE gets
            // shape_100_111, and every other value gets the gradient.
            btnName.background =
                ContextCompat.getDrawable(
                    MeetApplication.instance(),
                    if (AppConstants.pName() == MAJIA.HUXI || AppConstants.pName() == MAJIA.FOREGATHER || AppConstants.pName() == MAJIA.SHEMISS) {
                        com.evtevex.utils.R.drawable.ys_shape_100_pure
                    } else if (AppConstants.pName() == MAJIA.SEARCHLOVE) {
                        com.evtevex.utils.R.drawable.shape_100_111
                    } else {
                        com.evtevex.utils.R.drawable.ys_shape_100_gradient
                    }
                )
            // FOREGATHER and SEARCHLOVE use the theme colour; all others use the gradient button
            // text colour.
            btnName.setTextColor(context.getColor(if (AppConstants.pName() == MAJIA.FOREGATHER || AppConstants.pName() == MAJIA.SEARCHLOVE) com.evtevex.utils.R.color.c_yf_theme else com.evtevex.utils.R.color.c_yf_btn_text_gradient))
            btnName.text = "去完成"
        }
        // A gold_type of 1 marks a chat-card reward, which sets both the label prefix and the
        // icon.
        val isCard = data?.gold_type == 1
        holder.setText(R.id.tv_1, "${data?.name}(${data?.users_task_num}/${data?.task_num})")
            .setText(R.id.tv_2, "${if (isCard) "聊天卡" else ""}+${data?.gold_money}")
            .setImageResource(R.id.iv_des_icon, if (isCard) R.mipmap.icon_salable_card else R.mipmap.img_coin)
        // Only these four pName values recolour the reward text; the others keep the colour from
        // the layout.
        if (AppConstants.pName() == MAJIA.FOREGATHER || AppConstants.pName() == MAJIA.SHEMISS || AppConstants.pName() == MAJIA.NIGHTLOVE || AppConstants.pName() == MAJIA.SEARCHLOVE) {
            holder.setTextColor(
                R.id.tv_2,
                context.getColor(if (isCard) R.color.c_yf_mission_day_chat_card else R.color.c_yf_mission_day_gold)
            )
        }
        // The icon URL is built from the imgage field through imgAddPrefix.
        ImageLoaderUtils.setNormalImage(holder.getView<ImageView>(R.id.iv_icon).context,
            InitBean.imgAddPrefix(data?.imgage),
            holder.getView<ImageView>(R.id.iv_icon)
        )
    }
}
