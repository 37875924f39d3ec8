/*
 * Help-centre screen that lists fixed help topics and a feedback button. initView first hands
 * three views to LogInitUtil.switchLog and then builds the list. Tapping a topic opens its page in
 * the in-app web screen through RouterManager.h5Activity. The label text in helpItems also serves
 * as the key that picks the page, so the list and the click branches must agree.
 */
package com.galrilix.meet.mvvm.view.main.per.setting

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gdyffs.wemiss.R
import com.galrilix.meet.R.id
import com.galrilix.meet.mvvm.vm.CommonViewModel
import com.evtevex.utils.base.BaseVmActivity
import com.evtevex.utils.common.LogInitUtil
import com.evtevex.utils.manager.RouterManager

@Route(path = "/YFFS/FeedbackAndHelpCenterActivity")
class FeedbackAndHelpCenterActivity : BaseVmActivity<CommonViewModel>(R.layout.activity_feedback_helpcenter){

    override fun initData() {}


    override fun initView() {
        // Passes views v1, v2 and v3 to LogInitUtil.switchLog; what tapping them does is decided
        // there.
        LogInitUtil.switchLog(findViewById(R.id.v1), findViewById(R.id.v2), findViewById(R.id.v3))
        initRecyclerView()
    }

    /**
     * The order here is the order shown; each entry must match a branch in the click handler
     * exactly, or tapping it does nothing.
     */
    val helpItems: MutableList<String> =
        mutableListOf("防骗指南", "为什么需要真人认证", "真人认证怎么操作", "为什么真人认证总是被驳回", "交友宝典", "排行榜", "邀请有奖")

    private fun initRecyclerView() {
        findViewById<RecyclerView>(id.rv).adapter =
            object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_rv_feedback,
                helpItems) {

                override fun convert(holder: BaseViewHolder, item: String) {
                    holder.setText(R.id.tv, item)

                }

                init {
                    // Looks up the tapped label by position in helpItems, the same list the
                    // adapter shows, so positions line up. Each branch passes the page path, the
                    // label as title, an empty string and 0.
                    setOnItemClickListener { _adapter, _view, position ->
                        when (helpItems[position]) {

                            "防骗指南" -> RouterManager.h5Activity(
                                this@FeedbackAndHelpCenterActivity,
                                "fankui/fangpianzhinan.html",
                                "防骗指南", "", 0)

                            "为什么需要真人认证" -> RouterManager.h5Activity(
                                this@FeedbackAndHelpCenterActivity,
                                "fankui/whyzhenrenrenz.html",
                                "为什么需要真人认证", "", 0)

                            "为什么真人认证总是被驳回" -> RouterManager.h5Activity(
                                this@FeedbackAndHelpCenterActivity,
                                "fankui/zhenrenrenzhengshibai.html",
                                "为什么真人认证总是被驳回",
                                "", 0)

                            "真人认证怎么操作" -> RouterManager.h5Activity(
                                this@FeedbackAndHelpCenterActivity,
                                "fankui/zhenrenrenzhengliuchegn.html",
                                "真人认证怎么操作",
                                "", 0)
                            "交友宝典" -> RouterManager.h5Activity(
                                this@FeedbackAndHelpCenterActivity,
                                "fankui/jiaoyoubaodian.html",
                                "交友宝典",
                                "", 0)
                            "排行榜" -> RouterManager.h5Activity(this@FeedbackAndHelpCenterActivity,
                                "fankui/paihangbang.html",
                                "排行榜", "", 0)
                            "邀请有奖" -> RouterManager.h5Activity(
                                this@FeedbackAndHelpCenterActivity,
                                "fankui/yaoqing.html",
                                "邀请有奖", "", 0)

                        }
                    }
                }
            }

        // The feedback button sits outside the list and has its own handler.
        findViewById<TextView>(id.tv_feedback).setOnClickListener(this::onFeedbackClick)
    }

    override fun initObserver() {


    }

    private fun onFeedbackClick(view: View) {
        // Opens the feedback screen through the router; nothing from this screen is passed along.
        RouterManager.feedBackActivity2()
    }


}
