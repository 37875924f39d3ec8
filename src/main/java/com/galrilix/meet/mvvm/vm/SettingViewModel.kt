/*
 * Backs the settings screens: each load method asks SettingModel for data and posts the result to
 * a LiveData field the views observe, while most request methods check their input, open or close
 * the shared progress dialog and post a success or failure code. Navigation methods start
 * activities directly or through RouterManager. Some actions depend on earlier loads:
 * openAudioVideoSetting needs loadChargeList and loadUserInfo to have succeeded, and
 * submitInviteCode needs loadUserInfo. sendCode, startCountDown and countDownListener share
 * sendCodeTextLiveData, whose text both labels the button and blocks resending until the countdown
 * ends.
 */
package com.galrilix.meet.mvvm.vm

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.galrilix.meet.application.MeetApplication
import com.galrilix.meet.mvvm.model.SettingModel
import com.galrilix.meet.mvvm.view.main.per.setting.PrivacyActivity
import com.galrilix.meet.mvvm.view.main.per.setting.SettingAboutActivity
import com.galrilix.meet.mvvm.view.main.per.setting.SettingAcountActivity
import com.galrilix.meet.mvvm.view.main.per.setting.SettingBlackActivity
import com.galrilix.meet.mvvm.view.main.per.setting.SettingGeneralActivity
import com.galrilix.meet.mvvm.view.main.per.setting.SettingMsgActivity
import com.galrilix.meet.mvvm.view.main.per.setting.SettingSVipActivity
import com.galrilix.meet.utils.BindingAdapters
import com.galrilix.meet.utils.FastClickUtil
import com.evtevex.utils.R
import com.evtevex.utils.base.BaseViewModel
import com.evtevex.utils.bean.BindAccountBean
import com.evtevex.utils.bean.ChargeList
import com.evtevex.utils.bean.CodeBean
import com.evtevex.utils.bean.Local5StringBean
import com.evtevex.utils.bean.MemberInfoBean
import com.evtevex.utils.bean.MemberInfoNewBean
import com.evtevex.utils.bean.User
import com.evtevex.utils.bean.VipIntegerBean
import com.evtevex.utils.common.ExitLogin
import com.evtevex.utils.dialog.DialogMaker
import com.evtevex.utils.inter.AnyListener2
import com.evtevex.utils.listener.ModelNetStateListener
import com.evtevex.utils.listener.ModelNetStateListener2
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.net.ApiException
import com.evtevex.utils.net.NetCommon
import com.evtevex.utils.util.Commom
import com.evtevex.utils.util.FProcessUtil
import com.evtevex.utils.widget.CountDownUtil

class SettingViewModel(application: Application) : BaseViewModel<SettingModel>(application), BindingAdapters.BindingViewModel {

    /**
     * Title text and style value exposed through the BindingViewModel text and count overrides
     * below; the style starts at 0.
     */
    private val title = MutableLiveData<String>("设置")
    private val titleStyleLiveData = MutableLiveData<Int>(0)

    val settingChangedLiveData = MutableLiveData<Boolean>()


    val userLiveData = MutableLiveData<User>()
    var user: User? = null
    /**
     * True only when the last loaded user had an empty invite_code; it stays false until
     * loadUserInfo succeeds, so submitInviteCode refuses before then.
     */
    var inviteCodeSubmittable: Boolean = false

    fun loadUserInfo() {
        // Stores the user in the field before posting it, so openAudioVideoSetting can read it
        // without observing userLiveData.
        model!!.loadLoginUserInfo(object : ModelNetStateListener2<User>(this, false, false) {
            override fun onSuccess(user: User?) {
                inviteCodeSubmittable = StringUtils.isEmpty(user?.invite_code)
                this@SettingViewModel.user = user
                userLiveData?.postValue(this@SettingViewModel.user)
            }

        })
    }

    val memberInfoLiveData = MutableLiveData<MemberInfoNewBean>()
    fun loadMemberInfoNew() {
        model!!.loadMemberConfigNew(object : ModelNetStateListener<MemberInfoNewBean>(this, false, false) {
            override fun onSuccess(bean: MemberInfoNewBean?) {
                memberInfoLiveData?.postValue(bean)
            }
        })
    }

    val memberInfoUpdateLiveData = MutableLiveData<MemberInfoNewBean>()

    /**
     * Results go to memberInfoUpdateLiveData rather than memberInfoLiveData, so observers of the
     * loadMemberInfoNew result are not touched by this call.
     */
    fun loadMemberInfoByType(typeUps: String) {
        model!!.loadSvipCardConfig(typeUps, object : ModelNetStateListener<MemberInfoNewBean>(this, false, false) {
            override fun onSuccess(bean: MemberInfoNewBean?) {
                memberInfoUpdateLiveData?.postValue(bean)
            }
        })
    }

    /**
     * Filled only by a successful loadChargeList; it stays null on failure, which makes
     * openAudioVideoSetting show its failure toast.
     */
    var chargeList: ChargeList? = null
    fun loadChargeList() {
        model!!.loadChargeGrades(object : ModelNetStateListener<ChargeList>(this, false, false) {
            override fun onSuccess(list: ChargeList) {
                chargeList = list
            }
        })
    }

    override val text: MutableLiveData<String>
        get() = title

    override val count: MutableLiveData<Int>
        get() = titleStyleLiveData

    fun openAccountActivity() {
        ActivityUtils.startActivity(SettingAcountActivity::class.java)
    }

    fun openSettingMsgActivity() {
        ActivityUtils.startActivity(SettingMsgActivity::class.java)
    }

    fun openAudioVideoSetting() {
        // Both the charge list and the user must already be loaded; if either is still null only a
        // toast is shown.
        if (chargeList != null && user != null) {
            RouterManager.openSettingMsgAudioVideoActivity(FProcessUtil.topActivity, chargeList!!, user!!)
        } else {
            Commom.toast("初始化失败")
        }
    }


    fun openPrivacyActivity() {
        ActivityUtils.startActivity(PrivacyActivity::class.java)
    }

    fun openBlackActivity() {
        ActivityUtils.startActivity(SettingBlackActivity::class.java)
    }

    fun openAboutActivity() {
        ActivityUtils.startActivity(SettingAboutActivity::class.java)
    }


    fun openGeneralActivity() {
        ActivityUtils.startActivity(SettingGeneralActivity::class.java)
    }

    fun openWechatBind() {
        RouterManager.setWechat()
    }

    fun submitInviteCode() {
        // Opens the invitation-code screen from the top activity only while inviteCodeSubmittable
        // holds; otherwise a toast is shown.
        if (inviteCodeSubmittable) {
            RouterManager.openInvitationCodeActivity(FProcessUtil.topActivity, 319)
        } else {
            Commom.toast("不可重新提交")
        }
    }

    fun exitLogin() {
        ExitLogin.exitLogin("")
    }

    fun saveSettingChange() {
        // Calls the model's logOffAccount and posts true to settingChangedLiveData on success;
        // nothing is posted when the request fails.
        model?.logOffAccount(object : ModelNetStateListener<String>(this, false, false) {
            override fun onSuccess(s: String) {
                settingChangedLiveData?.postValue(true)
            }
        })
    }

    val verifyStatusLiveData = MutableLiveData<Int>()
    fun verifyWechatId(wechatId: String?) {
        if (StringUtils.isEmpty(wechatId)) {
            Commom.toast("id空")
            return
        }
        // The dialog opened here is closed in both callbacks, which post 1 on success and 0 on
        // failure to verifyStatusLiveData.
        DialogMaker.showProgressDialog(FProcessUtil.topActivity)
        model!!.payIntegral(wechatId!!, object : ModelNetStateListener<String>(this) {
            override fun onSuccess(s: String) {
                verifyStatusLiveData?.postValue(1)
                DialogMaker.dismissProgressDialog()
            }

            override fun onFailed() {
                super.onFailed()
                verifyStatusLiveData?.postValue(0)
                DialogMaker.dismissProgressDialog()
            }
        })
    }

    val memberInfoBeanLiveData = MutableLiveData<MemberInfoBean>()
    fun loadMemberInfo() {
        model!!.loadMemberConfig(object : ModelNetStateListener<MemberInfoBean>(this, false, false) {
            override fun onSuccess(memberInfoBean: MemberInfoBean?) {
                memberInfoBeanLiveData?.postValue(memberInfoBean)
            }
        })
    }

    val payResultLiveData = MutableLiveData<Local5StringBean>()
    /**
     * Posts the option type paired with a result code: "1" on success, "-1" on failure and "-6"
     * when the API error code is "-6"; for example a successful changeSettingOption("x", true)
     * posts Local5StringBean("x", "1").
     */
    fun changeSettingOption(type: String, enable: Boolean) {
        model!!.setMemberConfig2(type, enable, object : ModelNetStateListener<String>(this, false, false) {
            override fun onSuccess(s: String?) {
                payResultLiveData?.postValue(Local5StringBean(type, "1"))
            }

            override fun onFailed() {
                payResultLiveData?.postValue(Local5StringBean(type, "-1"))
            }

            override fun onApiError(apiException: ApiException) {
                // Only code "-6" becomes a posted result; every other API error goes to the base
                // listener, and this override posts nothing for it.
                if (apiException.code == "-6") {
                    payResultLiveData?.postValue(Local5StringBean(type, "-6"))
                } else {
                    super.onApiError(apiException)
                }
            }
        })
    }

    /**
     * Receives true after setImWechat succeeds and false on failure; empty input posts nothing.
     */
    val payAccountSuccessLiveData = MutableLiveData<Boolean>()

    /**
     * 积分兑换更新账号id
     */
    fun payAccountBind(wechatId: String?, integral: String?) = exchangeWechatId(wechatId, integral)

    /**
     * Both fields must be non-empty before the request; an empty one stops with a toast before the
     * progress dialog is opened, so there is nothing to close.
     */
    fun exchangeWechatId(wechatId: String?, integral: String?) {
        if (StringUtils.isEmpty(wechatId)) {
            Commom.toast("请输入微信号")
            return
        }
        if (StringUtils.isEmpty(integral)) {
            Commom.toast("请选择积分")
            return
        }
        // This dialog is closed in both callbacks below.
        DialogMaker.showProgressDialog(FProcessUtil.topActivity)
        model!!.setImWechat(wechatId!!, integral!!, object : ModelNetStateListener<String>(this, false, false) {
            override fun onSuccess(s: String?) {
                payAccountSuccessLiveData?.postValue(true)
                DialogMaker.dismissProgressDialog()
            }

            override fun onFailed() {
                payAccountSuccessLiveData?.postValue(false)
                DialogMaker.dismissProgressDialog()
            }
        })
    }

    val bindWxSuccessLiveData = MutableLiveData<Boolean>()
    /**
     * Closes a progress dialog it never opens, on empty input, success and failure alike, so a
     * caller is expected to open the dialog first; the outcome goes to bindWxSuccessLiveData.
     */
    fun bindWechat(wechatId: String?) {
        if (StringUtils.isEmpty(wechatId)) {
            Commom.toast("微信id获取空")
            bindWxSuccessLiveData?.postValue(false)
            DialogMaker.dismissProgressDialog()
            return
        }

        model!!.bindWechat(wechatId!!, object : ModelNetStateListener<String>(this, false, false) {
            override fun onSuccess(s: String?) {
                bindWxSuccessLiveData?.postValue(true)
                DialogMaker.dismissProgressDialog()
            }

            override fun onFailed() {
                bindWxSuccessLiveData?.postValue(false)
                DialogMaker.dismissProgressDialog()
            }
        })
    }


    val yearVipLiveData = MutableLiveData<VipIntegerBean>()
    val monthVipLiveData = MutableLiveData<VipIntegerBean>()

    /**
     * The boolean passed to loadVipGirlProducts selects the product set: true here for
     * yearVipLiveData, false in loadMonthVip for monthVipLiveData.
     */
    fun loadYearVip() {
        model!!.loadVipGirlProducts(true, object : ModelNetStateListener<VipIntegerBean>(this) {
            override fun onSuccess(t: VipIntegerBean) {
                yearVipLiveData.postValue(t)
            }
        })
    }

    fun loadMonthVip() {
        model!!.loadVipGirlProducts(false, object : ModelNetStateListener<VipIntegerBean>(this) {
            override fun onSuccess(t: VipIntegerBean) {
                monthVipLiveData.postValue(t)
            }
        })
    }


    fun openSVipActivity() {
        ActivityUtils.startActivity(SettingSVipActivity::class.java)
    }

    fun toggleCupid() {
        // Ignores rapid repeated taps, as judged by FastClickUtil.
        if (FastClickUtil.isFastClick()) return
        // Flips the switch before the request so the view updates at once.
        val enabled = !cupidEnabledLiveData.value!!
        cupidEnabledLiveData.postValue(enabled)
        // Sends "1" to enable and "2" to disable; for example a switch at false posts true and
        // sends "1".
        NetCommon.cupidToggle(if (enabled) "1" else "2", object : AnyListener2<Boolean> {
            override fun result(success: Boolean?) {
                // Only an explicit false rolls the switch back by posting the inverse of its
                // current value; true or null leaves the new state in place.
                if (success == false) {
                    cupidEnabledLiveData.postValue(!cupidEnabledLiveData.value!!)
                }
            }
        })
    }

    /**
     * Empty at start, "1" once a code was sent and "2" when the request fails with API error code
     * "-1".
     */
    val codeSendStatusLiveData = MutableLiveData<String>("")
    val sendCodeTextLiveData = MutableLiveData<String>(MeetApplication.instance().resources.getString(R.string.login_code_btn_send))

    fun sendCode(account: String?) {
        // The button text equals the send label only while no countdown is running, so this check
        // blocks a second request until onFinish restores the label.
        if (sendCodeTextLiveData.value != MeetApplication.instance().resources.getString(R.string.login_code_btn_send)) {
            return
        }
        // A number must be 11 characters starting with "1"; for example a "1" followed by ten
        // digits passes, while ten characters or a leading "2" fail.
        if (StringUtils.isEmpty(account)
            || account?.length != 11
            || account?.startsWith("1") == false) {
            Commom.toast("请输入正确的手机号")
            return
        }
        model?.requestSmsCode(account!!, object : ModelNetStateListener<CodeBean>(this) {
            override fun onSuccess(t: CodeBean) {
                // Uses setValue, which LiveData permits only on the main thread, so this relies on
                // the callback running there; the countdown starts only here, so a failed request
                // leaves the button free for another try.
                codeSendStatusLiveData.value = "1"
                startCountDown()
                Commom.toast("验证码已发送")
            }

            override fun onApiError(apiException: ApiException) {
                super.onApiError(apiException)
                DialogMaker.dismissProgressDialog()
                if (!TextUtils.isEmpty(apiException.code) && "-1" == apiException.code) {
                    codeSendStatusLiveData.postValue("2")
                }
            }
        })
    }

    val loginTokenLiveData = MutableLiveData<String>("")
    /**
     * Applies the same 11-character, leading-"1" phone rule as sendCode, plus a non-empty code,
     * before bindPhone2 is called; the returned token is posted to loginTokenLiveData.
     */
    fun loginWithCode(phone: String, code: String) {
        if (StringUtils.isEmpty(phone)
            || phone.length != 11
            || !phone.startsWith("1")) {
            Commom.toast("请输入正确的手机号")
            return
        }
        if (StringUtils.isEmpty(code)) {
            Commom.toast("请输入验证码")
            return
        }
        model!!.bindPhone2(phone, code, object : ModelNetStateListener<String>(this) {
            override fun onSuccess(token: String?) {
                loginTokenLiveData.postValue(token)
            }
        })
    }

    /**
     * Resets the listener to 60 seconds before registering it, so a restarted countdown does not
     * resume from an old remaining time.
     */
    fun startCountDown() {
        countDownListener.initCountDownTime()
        CountDownUtil.addListener(countDownListener)
    }

    private val countDownListener: CountDownUtil.CountDownListener = object : CountDownUtil.CountDownListener {
        override fun onTick(l: Long) {
            // Shows whole seconds left: l = 59500 becomes 59 through Long division before
            // rounding, and the resend format string takes that number.
            sendCodeTextLiveData.postValue(String.format(getString(R.string.login_code_btn_resend), Math.round((l / 1000).toDouble())))
        }


        override fun onFinish() {
            // Restoring the send label reopens the sendCode check for another request.
            sendCodeTextLiveData.postValue(getString(R.string.login_code_btn_send))
            // The listener is unregistered once the countdown finishes.
            CountDownUtil.removeListener(this)
        }

        // The passed time is ignored; every countdown runs for 60 seconds.
        override fun initCountDownTime(time: Long?) {
            countDownTime = 60 * 1000L
        }

        override var countDownTime = 60 * 1000L
        override var tag = "LoginActivity"
    }
    /*
    * 支付状态判断
    *   1 已绑定支付账户
    *   2 未绑定支付账户
    * */
    var payStatusLiveData = MutableLiveData<Int>()
    var bindAccountListLiveData = MutableLiveData<List<BindAccountBean.Data>>()
    fun loadBindAccounts() {
        model!!.loadBindPayTypes(object : ModelNetStateListener<BindAccountBean>(this, false, false) {
            override fun onSuccess(bean: BindAccountBean?) {
                // A null response body posts an empty list instead of null, so observers of a
                // successful load never receive null.
                bindAccountListLiveData.postValue(bean?.data ?: emptyList())
                DialogMaker.dismissProgressDialog()
            }

            override fun onFailed() {
                super.onFailed()
                DialogMaker.dismissProgressDialog()
            }
        })

    }

    var typeChangeLiveData = MutableLiveData<Int>()
    /**
     * Posts the chosen type on success and -1 on failure, so -1 cannot stand for a real type here;
     * the dialog opened here is closed in both callbacks.
     */
    fun updateType(type: Int) {
        DialogMaker.showProgressDialog(FProcessUtil.topActivity)
        model!!.setDefaultBinding(type, object : ModelNetStateListener<String>(this, false, false) {
            override fun onSuccess(s: String?) {
                typeChangeLiveData.postValue(type)
                DialogMaker.dismissProgressDialog()
            }

            override fun onFailed() {
                super.onFailed()
                typeChangeLiveData.postValue(-1)
                DialogMaker.dismissProgressDialog()
            }
        })
    }

    /**
     * Starts as false, giving toggleCupid a non-null value to flip on its first call.
     */
    val cupidEnabledLiveData = MutableLiveData<Boolean>(false)

    override fun onConfirm() {
    }

    override fun onCancel() {
    }
}
