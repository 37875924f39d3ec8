/*
 * Drives the account settings screen: cache size and clearing, phone binding, WeChat binding,
 * account write-off and logout. initView fills each row from the user cached in UserManager and
 * picks the phone row's click handler by whether a phone is stored. The remaining clicks are bound
 * afterwards. Network work goes through SettingViewModel, and its LiveData results come back
 * through initObserver. A successful write-off saves a local flag and exits the login; a
 * successful bind updates and re-caches the user. A newly bound phone arrives as an RxBus event,
 * which is why the activity registers with the bus.
 */
package com.galrilix.meet.mvvm.view.main.per.setting

import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.StringUtils
import com.gdyffs.wemiss.R
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.just.agentweb.AgentWebConfig
import com.shop.zhualive.lib.tools.CacheUtil
import com.galrilix.meet.mvvm.vm.SettingViewModel
import com.evtevex.utils.base.BaseVmActivity
import com.evtevex.utils.bean.LocalSettingSp
import com.evtevex.utils.common.ExitLogin
import com.evtevex.utils.constant.AppConstants
import com.evtevex.utils.constant.MC
import com.evtevex.utils.dialog.DialogMaker
import com.evtevex.utils.dialog.DialogUtils
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.util.CheckUtil
import com.evtevex.utils.util.Commom
import com.evtevex.utils.util.L
import com.evtevex.utils.util.ZZUtils
import w4.DialogController
import wechat.WechatLoginListener
import wechat.WechatShareHelper

class SettingAcountActivity : BaseVmActivity<SettingViewModel>(R.layout.activity_setting_account) {

    override fun isRegisteRxbus() = true

    override fun initView() {
        // getTotalCacheSize returns ready-made text that goes straight into the label.
        val cacheSize = CacheUtil.getTotalCacheSize(this)
        findViewById<TextView>(R.id.tv_cache_count).text = cacheSize

        val phone = UserManager.getUser()?.phone ?: ""
        // A missing user and a missing phone both count as empty. Empty makes the row a bind
        // action that opens SettingBindPhoneActivity; otherwise the row shows ZZUtils.mobile of
        // the number and gets the change handler.
        if (StringUtils.isEmpty(phone)) {
            findViewById<TextView>(R.id.tv_phone_num).text = ""
            findViewById<TextView>(R.id.tv_msg_charge).text = "去绑定"
            findViewById<ConstraintLayout>(R.id.cl_msg_charge).setOnClickListener { onBindPhoneClick(this, it) }
        } else {
            findViewById<TextView>(R.id.tv_phone_num).text = ZZUtils.mobile(phone)
            findViewById<TextView>(R.id.tv_msg_charge).text = "换绑"
            findViewById<ConstraintLayout>(R.id.cl_msg_charge).setOnClickListener { onChangePhoneClick(it) }
        }

        // Only is_openid == 1 counts as bound. A null user or any other value shows the unbound
        // state, whose colour depends on the package name returned by AppConstants.pName().
        if (UserManager.getUser()?.is_openid == 1) {
            findViewById<TextView>(R.id.tv_wechat_state).text = "已绑定"
            findViewById<TextView>(R.id.tv_wechat_state).setTextColor(ContextCompat.getColor(this, com.evtevex.utils.R.color.c_858b98))
        } else {
            findViewById<TextView>(R.id.tv_wechat_state).text = "去绑定"
            when (AppConstants.pName()) {
                AppConstants.MAJIA.COMEMEET -> findViewById<TextView>(R.id.tv_wechat_state).setTextColor(ContextCompat.getColor(this, R.color.black))
                else -> findViewById<TextView>(R.id.tv_wechat_state).setTextColor(ContextCompat.getColor(this, com.evtevex.utils.R.color.c_yf_theme))
            }
        }
        bindClickListeners()
    }

    private fun bindClickListeners() {
        findViewById<ConstraintLayout>(R.id.cl_clear).setOnClickListener { onClearCacheClick(this, it) }
        findViewById<ConstraintLayout>(R.id.cl_wechat_bind).setOnClickListener { onWechatBindClick(this, it) }
        findViewById<TextView>(R.id.cl_log_off).setOnClickListener { onLogOffClick(this, it) }
        findViewById<TextView>(R.id.tv_logout).setOnClickListener { onLogoutClick(this, it) }
    }

    private fun onClearCacheClick(activity: SettingAcountActivity, v: View) {
        // The size is measured again after clearing, so the label shows what remains rather than
        // an assumed zero. The web view disk cache is cleared separately through AgentWebConfig,
        // after the label has been updated.
        CacheUtil.clearAllCache(activity)
        val cacheSize = CacheUtil.getTotalCacheSize(activity)
        activity.findViewById<TextView>(R.id.tv_cache_count).text = cacheSize
        AgentWebConfig.clearDiskCache(activity)
    }

    private fun onWechatBindClick(activity: SettingAcountActivity, v: View) {
        // The cached flag is read at click time, so once onWechatBindResult has set it, a later
        // tap only shows a toast.
        if (UserManager.getUser()?.is_openid == 1) {
            Commom.toast("已绑定")
        } else {
            activity.startWechatBind()
        }
    }

    private fun startWechatBind() {
        // The progress dialog is dismissed by onComplete, onError, onCancel or a blank openId. A
        // usable openId is handed to bindWechat, whose result comes back through
        // bindWxSuccessLiveData.
        DialogMaker.showProgressDialog(this)
        WechatShareHelper.login(this, object : WechatLoginListener {
            override fun onComplete() {
                DialogMaker.dismissProgressDialog()
            }

            override fun onSuccess(unionId: String?, openId: String?, token: String?, extra: String?) {
                L.m(MC.M_LOGIN, "微信登录：open_id: $openId，\r unionId:$unionId")
                // A null, empty or blank openId stops here, before any bind request is sent.
                if (openId.isNullOrBlank()) {
                    Commom.toast("登录失败_OPEN_ID_IS_NULL")
                    DialogMaker.dismissProgressDialog()
                    return
                }
                mViewModel?.bindWechat(openId)
            }

            override fun onError() {
                Commom.toast("获取失败")
                DialogMaker.dismissProgressDialog()
            }

            override fun onCancel() {
                Commom.toast("取消绑定")
                DialogMaker.dismissProgressDialog()
            }
        })
    }

    private fun onLogOffClick(activity: SettingAcountActivity, p0: android.view.View) {
        CheckUtil.checkFastClick()
        // Clicks inside the dialog go to onLogOffDialogClick, and the returned dialog's agreement
        // text is made scrollable.
        DialogUtils.showCustomDialog(activity, R.layout.fragment_login_off,
            true, { dialog, v -> onLogOffDialogClick(activity, dialog, v) },
            null, Gravity.CENTER)?.also {
            it.findViewById<TextView>(R.id.tvLoginAgreementContent)?.movementMethod = ScrollingMovementMethod.getInstance()
        }
    }

    /**
     * Only tvAgree starts the write-off request through saveSettingChange. tvDissent just closes
     * the dialog, and any other id is ignored with the dialog left open.
     */
    private fun onLogOffDialogClick(activity: SettingAcountActivity, dialog: DialogController?, v: View?) {
        val id = v?.id
        when (id) {
            R.id.tvAgree -> {
                activity.mViewModel?.saveSettingChange()
                dialog?.dismiss()
            }

            R.id.tvDissent -> {
                dialog?.dismiss()
            }
        }
    }


    private fun onLogoutClick(activity: SettingAcountActivity, view: android.view.View) {
        CheckUtil.checkFastClick()
        // Uses !!, so a null view model throws here rather than being skipped as in the other
        // calls.
        activity.mViewModel!!.exitLogin()
    }

    override fun initObserver() {
        // Both observers are bound to this activity's lifecycle, and each acts only on a true
        // result.
        mViewModel?.run {
            settingChangedLiveData?.observe(this@SettingAcountActivity, Observer { b ->
                onWriteOffResult(b)
            })
        }
        mViewModel?.run {
            bindWxSuccessLiveData?.observe(this@SettingAcountActivity, Observer { b ->
                onWechatBindResult(this@SettingAcountActivity, b)
            })
        }
    }

    private fun onWriteOffResult(b: Boolean?) {
        // The write-off flag is saved before ExitLogin.exitLogin runs; null or false does nothing.
        if (b == true) {
            LocalSettingSp.saveWriteOff(true)
            Commom.toast("提交成功")
            ExitLogin.exitLogin("")
        }
    }

    private fun onWechatBindResult(activity: SettingAcountActivity, b: Boolean?) {
        if (b == true) {
            Commom.toast("绑定成功")
            // The cached user is patched and re-cached instead of fetched again, so later
            // is_openid checks see the bound state. A null user is still passed to cacheUserInfo.
            val user = UserManager.getUser()
            user?.is_openid = 1
            UserManager.cacheUserInfo(user)
            activity.findViewById<TextView>(R.id.tv_wechat_state).text = "已绑定"
            activity.findViewById<TextView>(R.id.tv_wechat_state).setTextColor(ContextCompat.getColor(activity, com.evtevex.utils.R.color.c_858b98))
        }
    }

    override fun initData() {

    }

    private fun onBindPhoneClick(activity: SettingAcountActivity, v: View) {
        SettingBindPhoneActivity.start(activity, "绑定手机号", "")
    }

    private fun onChangePhoneClick(v: View) {
        Commom.toast("修改号码功能开发中")
    }

    /**
     * Receives the newly bound number; null or empty data changes nothing. Only the labels are
     * updated, so the row keeps the bind handler that initView attached.
     */
    @Subscribe(tags = [Tag("tag_page_bind_phone")], thread = EventThread.MAIN_THREAD)
    fun onBindPhoneSuccess(data: String?) {
        if (StringUtils.isEmpty(data).not()) {
            findViewById<TextView>(R.id.tv_phone_num).text = ZZUtils.mobile(data)
            findViewById<TextView>(R.id.tv_msg_charge).text = "换绑"
        }
    }
}
