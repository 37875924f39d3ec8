/*
 * Shows a list of reward tasks, each row with a name plus progress, a points amount and a state
 * button on tv_3. convert styles that button from the item's state string. In state "1" a tap
 * sends the claim request through NetCommon; on success it shows a toast, moves the item to "2" or
 * "0" and calls convert again on the same holder to redraw it. A tap on the row itself opens the
 * item's android_action through RouterManager.
 */
package com.galrilix.meet.mvvm.view.main.adapter

import android.annotation.SuppressLint
import android.text.Html
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gdyffs.wemiss.R
import com.galrilix.meet.application.MeetApplication
import com.evtevex.utils.bean.MissionWhiteBean
import com.evtevex.utils.inter.AnyListener2
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.net.NetCommon

class MissionWhiteListAdapter(list: MutableList<MissionWhiteBean.Data?>) : BaseQuickAdapter<MissionWhiteBean.Data?, BaseViewHolder>(R.layout.item_mission_white, list) {

    init {
        addChildClickViewIds(com.gdyffs.wemiss.R.id.tv_right_btn)
        setOnItemClickListener { adapter, view, position ->
            val bean = list[position]
            RouterManager.openUrlActivity(bean?.android_action)
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun convert(holder: BaseViewHolder, item: MissionWhiteBean.Data?) {
        val tv3 = holder.getView<TextView>(R.id.tv_3)
        val context = MeetApplication.instance2
        // Any state other than "0", "1" or "2", or a null item, leaves tv_3 untouched.
        when (item?.state) {
            "1" -> {//可领取
                tv3.setTextColor(ContextCompat.getColor(context, R.color.c_yf_btn_text_gradient))
                tv3.background = ContextCompat.getDrawable(context, R.drawable.ys_shape_100_gradient)
                tv3.text = "领取"
                // The click listener is only set in state "1"; states "0" and "2" clear it, so a
                // tap there reaches the row again.
                tv3.setOnClickListener {
                    //申请领取
                    NetCommon.applyMssionWhite(item?.id, object : AnyListener2<Boolean> {
                        override fun result(t: Boolean?) {
                            // Only an explicit true counts as success; false or null leaves the
                            // state and row unchanged and shows no toast.
                            if (t == true) {
                                //领取成功
                                ToastUtils.showLong(Html.fromHtml(String.format(this@MissionWhiteListAdapter.context.getString(R.string.toast_mission_white_complete), item?.name ?: "", item?.gold_money ?: "")))
                                // For example, num 3 of task_num 3 becomes "2" (claimed), while
                                // num 1 of 3 becomes "0" and the row shows 未完成 again.
                                if (item?.num == item?.task_num) {
                                    item?.state = "2"//已领取
                                } else {
                                    item?.state = "0"//未完成
                                }
                                //刷线列表显示
                                convert(holder, item)
                            }
                        }
                    })
                }
            }
            "0" -> {//未完成
                tv3.text = "未完成"
                tv3.setOnClickListener(null)
                // setOnClickListener(null) makes the view clickable again, so clickable is
                // switched off after it; in the other order the button would still swallow taps.
                tv3.isClickable = false
                tv3.background = ContextCompat.getDrawable(context, R.drawable.shape_border_black_white_corners_100)
                tv3.setTextColor(ContextCompat.getColor(context, R.color.c_333333))
            }
            "2" -> {//已领取
                tv3.setTextColor(ContextCompat.getColor(context, R.color.white))
                tv3.background = ContextCompat.getDrawable(context, R.drawable.shape_b7b7b7_corners_100)
                tv3.text = "已领取"
                tv3.setOnClickListener(null)
                tv3.isClickable = false
            }
        }
        var taskName = item?.name
        // Progress is appended only when task_num is above zero: name "Share", num 2, task_num 5
        // gives "Share (2/5)"; a null or zero task_num keeps the bare name.
        if ((item?.task_num ?: 0) > 0) {
            taskName = "$taskName (${item?.num}/${item?.task_num})"
        }
        holder.getView<TextView>(R.id.tv_1).text = taskName
        holder.getView<TextView>(R.id.tv_2).text = "${item?.gold_money}积分"
    }
}
