/*
 * A settings screen that loads the charge list and user info through SettingViewModel and shows or
 * hides rows by the user's sex and by feature flags. The cupid toggle follows
 * cupidEnabledLiveData, which is fed first from the cached user and then from the loaded user; its
 * observer writes the flag back into the cached user. The beauty-resource row works from a state
 * saved by MomoManager. A tap either starts a download or, when that state is marked failed,
 * queues a dialog. Both paths end in refreshCallback, which replaces myState and redraws its
 * description.
 */
package com.galrilix.meet.mvvm.view.main.per.setting

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NetworkUtils
import com.galravan.beauty_sdk_extension.MomoManager
import com.galravan.beauty_sdk_extension.bean.MY_RESOURCE_STATE
import com.galravan.beauty_sdk_extension.bean.MyStateBean
import com.gdyffs.wemiss.R
import com.tencent.liteav.ui.TRTCVideoCallActivity
import com.tencent.qcloud.meet_tim.TIMHelper
import com.tencent.qcloud.meet_tim.chat_template.ChatTemplateActivity
import com.tencent.qcloud.meet_tim.uikit.modules.conversation.base.DraftInfo
import com.galrilix.meet.mvvm.vm.SettingViewModel
import com.evtevex.utils.base.BaseVmActivity
import com.evtevex.utils.bean.CoinDialogBean
import com.evtevex.utils.bean.DialogResultBean
import com.evtevex.utils.bean.User
import com.evtevex.utils.bean.UserInfoBean
import com.evtevex.utils.constant.AppConstants
import com.evtevex.utils.constant.RxBusTags
import com.evtevex.utils.dialog.DialogUtils
import com.evtevex.utils.inter.AnyListener2
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.net.ApiURL
import com.evtevex.utils.ui.setOnClickListener2
import com.evtevex.utils.util.CheckUtil
import com.evtevex.utils.util.Commom
import kotlinx.android.synthetic.main.activity_setting.*

/**
 * 设置.
 */
class SettingActivity : BaseVmActivity<SettingViewModel>(R.layout.activity_setting, true) {
    // Stays null until initView loads it from MomoManager; after that, only refreshCallback
    // replaces it.
    var myState: MyStateBean? = null
    override fun initData() {
        // The result of loadUserInfo reaches showUserInfo through userLiveData; onActivityResult
        // calls it again when resultCode is 100.
        mViewModel!!.loadChargeList()
        mViewModel!!.loadUserInfo()
    }

    /**
     * ViewModel 相关观察者
     */
    override fun initObserver() {
        mViewModel!!.userLiveData.observe(this) { showUserInfo(it) }
        // The observer keeps the cached user, the toggle and the LiveData in step, so the flag is
        // still there the next time initView reads the cache.
        mViewModel!!.cupidEnabledLiveData.observe(this) { enable ->
            val user = UserManager.getUser()
            // Example: enable true stores "1" and enable false stores an empty string, the same
            // values that the "1" checks elsewhere compare against.
            user?.nodisturb = if (enable) "1" else ""
            UserManager.cacheUserInfo(user)
            iv_cupid.isSelected = enable
        }
    }


    private fun showUserInfo(user: User?) {
        tv_p_code.text = user!!.p_code
        // The loaded value overrides the cached one posted in initView; only "1" counts as
        // enabled, so "0", an empty string or null all give false.
        mViewModel!!.cupidEnabledLiveData.postValue("1" == user.nodisturb)
    }

    override fun initView() {
        // Shows the cached state at once, before loadUserInfo returns; postValue hands the value
        // to the observer on the main thread.
        mViewModel!!.cupidEnabledLiveData.postValue("1" == UserManager.getUser()?.nodisturb)
        if (!AppConstants.TOGGLE_IM_ASK_WECHAT()) {
            cl_wechat.visibility = View.GONE
        }
        // Sex "1" hides the separator and the say-hi, beauty and WeChat rows; any other value
        // keeps them, subject to the flag checks before and after this.
        if (!TextUtils.isEmpty(UserManager.getUserSex())) {
            if ("1" == UserManager.getUserSex()) {
                line.visibility = View.GONE
                cl_sayhi.visibility = View.GONE
                cl_meiyan.visibility = View.GONE
                cl_wechat.visibility = View.GONE
            }
        }
        if (!AppConstants.MEIYAN_AVAILABLE()) {
            cl_meiyan.visibility = View.GONE
        }
        cl_sayhi.setOnClickListener2 {
            val bundle = Bundle()
            bundle.putInt("isSayhi", 1)
            ActivityUtils.startActivity(bundle, ChatTemplateActivity::class.java)
        }
        myState = MomoManager.loadState()
        tv_my_des.text = myState?.content
        cl_meiyan.setOnClickListener2 {
            if (!NetworkUtils.isConnected()) {
                Commom.toast("请检查网络")
                return@setOnClickListener2
            }
            // Beauty downloads are refused while a video call activity is anywhere in the back
            // stack.
            if (ActivityUtils.isActivityExistsInStack(TRTCVideoCallActivity::class.java)) {
                Commom.toast("视频通话中不可用")
                return@setOnClickListener2
            }
            // A text of "*" marks a failed earlier download, so a type-101 dialog shows the saved
            // reason in des. Any other state starts a download that reports back through
            // refreshCallback.
            if (myState?.text == "*") {
                val bean = CoinDialogBean()
                bean.dialogType = 101
                bean.title = "【美颜资源】下载异常：${myState?.des}"
                bean.btnCancel = "反馈客服"
                bean.btnOk = "稍后重试"
                bean.cancelAble = true
                bean.mListener2 = dialogResultListener
                DialogUtils.addCoinBean(bean)
            } else {
                MomoManager.startDownload(refreshCallback)
            }
        }
        cl_wechat.setOnClickListener2 {
            //检查是不是快速点击
            CheckUtil.checkFastClick()
            // The WeChat route opens only when isWomanRealName(true) returns true.
            if (UserManager.isWomanRealName(true)) RouterManager.setWechat(false, false)
        }
    }

    // Handles dialog results. Codes 1, 2 and 3 each save an ERROR state carrying the dialog's des
    // and redraw it. Code 2 also opens a C2C chat with the service account from ApiURL, with des
    // prefilled as a draft. A null bean or any other code does nothing.
    val dialogResultListener: AnyListener2<DialogResultBean> =
        object : AnyListener2<DialogResultBean> {
            override fun result(bean: DialogResultBean?) {
                when (bean?.code) {
                    1 -> {
                        refreshCallback?.invoke(MomoManager.saveState(MY_RESOURCE_STATE.ERROR, "", bean?.des ?: ""))
                    }
                    2 -> {
                        //反馈客服
                        val userInfoBean = UserInfoBean()
                        userInfoBean.uid = ApiURL.getTenImServiceIM()
                        userInfoBean.nickname = "客服"
                        val draftInfo = DraftInfo()
                        draftInfo.setDraftText(bean?.des)
                        TIMHelper.toChatC2C(userInfoBean, draftInfo)
                        RxBusTags.imNewServiceMsgClear()
                        refreshCallback?.invoke(MomoManager.saveState(MY_RESOURCE_STATE.ERROR, "", bean?.des ?: ""))
                    }
                    3 -> {
                        refreshCallback?.invoke(MomoManager.saveState(MY_RESOURCE_STATE.ERROR, "", bean?.des ?: ""))
                    }
                }
            }
        }
    // This is a nullable var and every caller uses ?.invoke, so setting it to null stops all
    // updates to myState and tv_my_des.
    var refreshCallback: ((MyStateBean) -> Unit)? = {
        myState = it
        tv_my_des.text = myState?.content
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The match is on resultCode, not requestCode: 100 reloads user info, 319 turns off
        // inviteCodeSubmittable, and other codes are ignored.
        if (resultCode == 100) {
            mViewModel!!.loadUserInfo()
        } else if (resultCode == 319) {
            mViewModel!!.inviteCodeSubmittable = false
        }
    }

}
