/*
 * Shows a customer-service page with three parts: an unread marker, the user's service contact and
 * a copy button, and an entry into an in-app chat with the service account. initView reads the
 * unread flag and the cached user once, fills the labels and then binds the clicks. Later unread
 * changes arrive through the RxBus subscriber, which only fires because isRegisteRxbus returns
 * true. Opening the chat also clears the unread state held in RxBusTags.
 */
package com.galrilix.meet.mvvm.view.main.per.setting

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.gdyffs.wemiss.R
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.tencent.qcloud.meet_tim.TIMHelper
import com.galrilix.meet.mvvm.vm.CommonViewModel
import com.evtevex.utils.base.BaseVmActivity
import com.evtevex.utils.bean.UserInfoBean
import com.evtevex.utils.constant.RxBusTags
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.net.ApiURL
import com.evtevex.utils.util.Commom

@Route(path = "/YFFS/ServicesActivity")
class ServicesActivity : BaseVmActivity<CommonViewModel>(R.layout.activity_services) {

    /**
     * Returning true registers this activity with RxBus so refreshUnreadState receives tagged
     * events.
     */
    override fun isRegisteRxbus() = true

    override fun initView() {
        // The marker's starting state comes from the shared flag; after that, only
        // refreshUnreadState changes it.
        if (RxBusTags.hasUnreadService) {
            findViewById<View>(R.id.v_service_unread).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.v_service_unread).visibility = View.GONE
        }
        // The service_wechat contact wins when both are set. If neither is set, both labels keep
        // whatever text the layout gives them.
        if (StringUtils.isEmpty(UserManager.getUser()?.service_wechat).not()) {
            findViewById<TextView>(R.id.tv_01).text = "微信客服"
            findViewById<TextView>(R.id.tv_2).text = UserManager.getUser()?.service_wechat
        } else if (StringUtils.isEmpty(UserManager.getUser()?.service_qq).not()) {
            findViewById<TextView>(R.id.tv_01).text = "QQ客服"
            findViewById<TextView>(R.id.tv_2).text = UserManager.getUser()?.service_qq
        }
        bindClickListeners()
    }

    private fun bindClickListeners() {
        findViewById<TextView>(R.id.tv_copy).setOnClickListener { onCopyWechatClick(this, it) }
        findViewById<ConstraintLayout>(R.id.cl_02).setOnClickListener { onOnlineServiceClick(it) }
    }

    private fun onCopyWechatClick(activity: ServicesActivity, view: View) {
        // Copies whatever tv_2 shows at click time: the contact chosen in initView, or the
        // layout's own text if neither contact was set.
        ClipboardUtils.copyText(activity.findViewById<TextView>(R.id.tv_2).text)
        Commom.toast("已复制")
    }

    private fun onOnlineServiceClick(view: View) {
        // The bean carries only uid and nickname, which is all this call supplies for addressing
        // the service account in the chat.
        val bean = UserInfoBean().apply {
            uid = ApiURL.tenImServiceIM
            nickname = "客服"

        }
        TIMHelper.toChatC2C(bean, null)
        // Runs after the chat is opened, so the unread state is cleared whether or not the user
        // sends anything.
        RxBusTags.imNewServiceMsgClear()
    }

    override fun initData() {
    }

    /**
     * The payload is cast to Boolean, so any other type throws. Hiding here uses INVISIBLE, which
     * keeps the marker's space, while initView uses GONE.
     */
    @Subscribe(tags = [Tag("tag_page_unread_service")], thread = EventThread.MAIN_THREAD)
    fun refreshUnreadState(show: Any) {
        if (show as Boolean) {
            findViewById<View>(R.id.v_service_unread).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.v_service_unread).visibility = View.INVISIBLE
        }
    }

    override fun initObserver() {

    }
}
