/*
 * Drives the login screen's phone-code and WeChat sign-in flows and exposes their progress to the
 * view as LiveData strings and flags. Requesting a code goes through the model, and
 * LoginCommon.checkImInitialized then decides whether to start the 60-second countdown, retry the
 * request, or fail. Phone login sends the phone, the code and an open id, which comes from a
 * stored WeChat result when there is one. WeChat login gets an open id from WechatShareHelper and
 * exchanges it through oauthLogin, then either asks for phone binding or continues like a phone
 * login. A cached user that reports logged-in gets a profile fetch and the home page; otherwise
 * the profile-completion screen opens.
 */
package com.galrilix.meet.mvvm.vm

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.tencent.qcloud.meet_tim.TIMHelper
import com.galrilix.meet.application.MeetApplication
import com.galrilix.meet.mvvm.model.LoginModel
import com.galrilix.meet.mvvm.view.login.LoginCommon
import com.evtevex.utils.R
import com.evtevex.utils.base.BaseViewModel
import com.evtevex.utils.bean.CodeBean
import com.evtevex.utils.bean.User
import com.evtevex.utils.bean.UserLogin
import com.evtevex.utils.bean.UserWechatLogin
import com.evtevex.utils.constant.MC
import com.evtevex.utils.constant.SpKeyConfig
import com.evtevex.utils.dialog.DialogMaker
import com.evtevex.utils.inter.IntListener
import com.evtevex.utils.listener.ModelNetStateListener
import com.evtevex.utils.listener.ModelNetStateListener2
import com.evtevex.utils.manager.BuryingPointManager
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.net.ApiException
import com.evtevex.utils.net.ApiInterface
import com.evtevex.utils.net.NetHelper
import com.evtevex.utils.net.rx.Rx
import com.evtevex.utils.net.rx.RxRequestFunction
import com.evtevex.utils.util.Commom
import com.evtevex.utils.util.FProcessUtil
import com.evtevex.utils.util.L
import com.evtevex.utils.util.StringUtils
import com.evtevex.utils.widget.CountDownUtil
import wechat.WechatLoginListener
import wechat.WechatShareHelper

/**
 * Every request goes through model?.…, so if the model is null the call silently does nothing and
 * no callback runs to close a progress dialog opened beforehand.
 */
class LoginViewModel(application: Application) :
    BaseViewModel<LoginModel>(application) {

    /**
     * 登录状态
     */
    val loginStatus = MutableLiveData<String>("0")

    /**
     * 绑定手机步骤
     */
    val bindStep = MutableLiveData<String>("0")
    /**
     * Set to false when a phone login request starts. Set back to true when that login or the
     * follow-up profile request fails. It is not reset on success.
     */
    val loading = MutableLiveData<Boolean>(true)

    /**
     * 验证码状态
     */
    var codeStatus = MutableLiveData<String>("")

    /**
     * Open Id
     */
    var openId = MutableLiveData<String>("")

    /**
     * 手机号
     */
    val phone = MutableLiveData<String>("")

    /**
     * 验证码
     */
    val code = MutableLiveData<String>("")

    /**
     * 发送按钮文案
     */
    val sendButtonText = MutableLiveData<String>(
        MeetApplication.instance().getResources().getString(R.string.login_code_btn_send)
    )

    /**
     * 是否可以发送
     */
    val sendEnabled = MutableLiveData<Boolean>(false)

    /**
     * 错误提示
     */
    val errorTip = MutableLiveData<String>("")

    /**
     * 微信登录参数
     */
    private var wechatLogin: UserWechatLogin? = null

    /**
     * The stored result is read by login(), where its openid takes precedence over the openId
     * LiveData. The WeChat flow stores it only for a result of type "0", the one that needs phone
     * binding.
     */
    fun setWechatLogin(wechatLogin: UserWechatLogin?) {
        this.wechatLogin = wechatLogin
    }

    /**
     * 倒计时控制
     * */
    val countDownListener: CountDownUtil.CountDownListener =
        object : CountDownUtil.CountDownListener {

            // Countdown length in milliseconds: 60 * 1000 = 60000, one minute.
            override var countDownTime: Long = 60 * 1000L

            // Ignores userData and always resets to the full minute, so every restart counts from
            // 60 seconds.
            override fun initCountDownTime(userData: Long?) {
                countDownTime = 60 * 1000L;
            }

            override fun onTick(millisUnFinished: Long) {
                // millisUnFinished / 1000 is Long integer division, so Math.round receives a whole
                // number and the seconds are truncated. For example, 45900 ms shows 45.
                sendButtonText.postValue(
                    String.format(
                        getString(R.string.login_code_btn_resend),
                        Math.round((millisUnFinished / 1000).toDouble())
                    )
                )
            }

            override fun onFinish() {
                // Restores the plain send text, then hands this same listener back to
                // CountDownUtil.
                sendButtonText.postValue(getString(R.string.login_code_btn_send))
                CountDownUtil.addListener(this)
            }

            override var tag: String = "LoginActivity"
        }

    /**
     * Resets the length before registering, so the listener always starts at 60000 ms. It is
     * called only after checkImInitialized reports 0 for a code request.
     */
    fun startCountDown() {
        countDownListener.initCountDownTime()
        CountDownUtil.addListener(countDownListener)
    }

    /*
       * 检测输入框
       * */
    fun checkInput(): Boolean {
        // The !! throws if phone was set to null. The initial "" fails the isMobileNO2 check and
        // shows the 11-digit prompt.
        if (!StringUtils.isMobileNO2(phone.value!!)) {
            showToast("请输入11位手机号")
            return false
        }
        // isTrimEmpty treats a whitespace-only code as missing.
        if (com.blankj.utilcode.util.StringUtils.isTrimEmpty(code.value)) {
            showToast("验证码未输入")
            return false
        }
        return true
    }

    /**
     * 点击登录
     * */
    fun login(isOneKey: Boolean = false) {
        // A one-key login skips checkInput, but the request below still reads phone.value and
        // code.value.
        L.m(MC.M_LOGIN, "登录 " + if (isOneKey) "一键登录" else "验证码登录")
        if (!isOneKey) {
            if (!checkInput()) {
                return
            }
        }
        // Open id choice: after a WeChat result of type "0", its openid is sent. Otherwise
        // openId.value is sent, which is "" unless the view has set it. Every !! here throws on a
        // null value.
        model?.mobileLogin(
            phone.value!!, code.value!!, wechatLogin?.openid ?: openId.value!!,
            object : ModelNetStateListener<UserLogin>(this) {
                override fun onApiError(e: ApiException) {
                    super.onApiError(e)
                    L.m(MC.M_LOGIN, "登录失败 - " + e.msg)
                    DialogMaker.dismissProgressDialog()
                    // Only API error code "0" is treated as a wrong code, which shows a toast and
                    // posts "1" to errorTip. Other codes are only logged after the base handling.
                    if (!TextUtils.isEmpty(e.code)) {
                        if (("0" == e.code)) {
                            Commom.toast("验证码错误");
                            errorTip.postValue("1")
                        }
                    }
                }

                override fun onFailed() {
                    super.onFailed()
                    L.m(MC.M_LOGIN, "登录失败")
                    loading.postValue(true)
                    DialogMaker.dismissProgressDialog()
                }

                override fun onStart() {
                    super.onStart()
                    DialogMaker.showProgressDialog(FProcessUtil.getTopActivity(), "", false)
                    loading.postValue(false)
                }

                override fun onSuccess(t: UserLogin) {
                    // Record due time and auth state are saved before the login check, so both
                    // registered and new users get them.
                    SpKeyConfig.putRecordDueTime(t.record_due_time);
                    SpKeyConfig.putAuthState(t.idcard_auth_state)
                    L.m(MC.M_LOGIN, "登录成功")
                    // cacheUserInfo(t).isLogin() picks the branch. If true, the user is tracked as
                    // a sign-in and the profile is fetched; the progress dialog stays open until
                    // requestUserInfo closes it. If false, the user is tracked as a registration
                    // and the sex-info screen opens.
                    if (UserManager.cacheUserInfo(t).isLogin()) {
                        // The phone path passes "0" as the last argument here, while the WeChat
                        // path passes "2".
                        BuryingPointManager.basePoint("u_sign_in", 0, "0");
                        L.m(MC.M_LOGIN, "登录成功 - 获取个人信息")
                        requestUserInfo()
                    } else {
                        BuryingPointManager.basePoint("u_register", 0, "0");
                        L.m(MC.M_LOGIN, "登录成功 - 跳到完善信息")
                        RouterManager.openImprovePersonalSexInfoActivity()
                        DialogMaker.dismissProgressDialog()
                    }


                }
            })

    }


    /**
     * 获取验证码
     * */
    fun requestCode() {
        L.m(MC.M_LOGIN, "获取验证码")
        // Shown before the request. The IM-check callback or onApiError closes it, except for
        // result 1, which re-enters requestCode and opens it again.
        DialogMaker.showProgressDialog(FProcessUtil.getTopActivity());


        model?.requestCode2(phone.value!!,
            object : ModelNetStateListener<CodeBean>(this) {
                override fun onSuccess(bean: CodeBean?) {
                    Commom.toast("验证码已发送")
                    L.m(MC.M_LOGIN, "获取验证码（成功）")
                    // checkImInitialized gets the reinit tag and base URL data from the response
                    // and reports an int. -1 and unknown values fail with a toast, 0 marks the
                    // code as sent and starts the countdown, and 1 sends the code request again.
                    LoginCommon.checkImInitialized(
                        bean?.reinitTag,
                        bean?.baseUrlData, object : IntListener {
                            override fun result(code: Int) {
                                when (code) {
                                    -1 -> {
                                        Commom.toast("获取失败.")
                                        DialogMaker.dismissProgressDialog();
                                    }
                                    0 -> {
                                        codeStatus.setValue("1")
                                        startCountDown()
                                        L.m(MC.M_LOGIN, "获取验证码（成功） 已初始化 倒计时")
                                        DialogMaker.dismissProgressDialog()
                                    }
                                    1 -> {
                                        // 重新初始化时再次请求验证码
                                        requestCode()
                                    }
                                    else -> {
                                        Commom.toast("获取失败.")
                                        DialogMaker.dismissProgressDialog();

                                    }
                                }
                            }
                        })


                }

                override fun onApiError(e: ApiException) {
                    super.onApiError(e)
                    L.m(MC.M_LOGIN, "获取验证码（异常）" + e.msg)
                    DialogMaker.dismissProgressDialog()
                    // Only API code "-1" posts "2" to codeStatus. Other errors just close the
                    // dialog.
                    if ("-1" == e.code) {
                        codeStatus.postValue("2")
                    }
                }
            })
    }


    /**
     * 获取登录用户信息
     */

    fun requestUserInfo() {
        L.m(MC.M_LOGIN, "获取个人信息")
        model?.getLoginUserInfo(object : ModelNetStateListener2<User>(this) {
            override fun onFailed() {
                super.onFailed()
                L.m(MC.M_LOGIN, "获取个人信息 - 获取失败")
                loading.postValue(true)

                ableAllClick()
                DialogMaker.dismissProgressDialog()
            }

            override fun onSuccess(t: User?) {
                // Replaces the cached user with the full profile before openHomePage(true) runs.
                UserManager.cacheUserInfo(t)
                L.m(MC.M_LOGIN, "获取个人信息（成功）- 跳转到首页")
                TIMHelper.openHomePage(true)
                DialogMaker.dismissProgressDialog()
            }
        })
    }

    /**
     * 微信open_id登录
     * @param openId 微信open_id
     */
    fun loginWithOpenId(openId: String?) {
        L.m(MC.M_LOGIN, "微信open_id登录：" + openId)
        DialogMaker.showProgressDialog(FProcessUtil.getTopActivity())
        // isEmpty rejects null and "". wechatLogin already filters out blank ids before calling
        // here.
        if (com.blankj.utilcode.util.StringUtils.isEmpty(openId)) {
            L.m(MC.M_LOGIN, "微信open_id登录：空")
            Commom.toast("登录失败.")
            DialogMaker.dismissProgressDialog()
            return
        }


        // Calls the API directly through NetHelper instead of the model. The result is mapped by
        // RxRequestFunction and scheduled with Rx.io(). The ?: "" fallback cannot be reached
        // because of the check above.
        NetHelper.getInstance().create<ApiInterface>(ApiInterface::class.java)
            .oauthLogin(openId ?: "")
            .map(RxRequestFunction())
            .compose(Rx.io())
            .subscribeWith(object : ModelNetStateListener<UserWechatLogin>(this) {
                override fun onSuccess(t: UserWechatLogin) {
                    SpKeyConfig.putRecordDueTime(t.record_due_time);
                    // idcard_auth_state can be null in this response, so "" is saved instead.
                    SpKeyConfig.putAuthState(t.idcard_auth_state ?: "")
                    L.m(MC.M_LOGIN, "微信open_id登录：登录成功")
                    LoginCommon.checkImInitialized(
                        t.reinitTag,
                        t.baseUrlData, object : IntListener {
                            override fun result(code: Int) {
                                when (code) {
                                    -1 -> {
                                        DialogMaker.dismissProgressDialog();

                                        Commom.toast("登录失败");
                                    }
                                    0 -> {
                                        L.m(MC.M_LOGIN, "微信open_id登录（成功）")
                                        DialogMaker.dismissProgressDialog();
                                        // Type "0" stores the result for login() and posts "1" to
                                        // bindStep to move to phone binding. Type "1" continues as
                                        // a signed-in account. Any other type only closes the
                                        // dialog.
                                        if (t.type == "0") {
                                            setWechatLogin(t);
                                            bindStep.postValue("1")
                                        }else if (t.type == "1") {
                                            // Unlike the phone path, the dialog is already closed
                                            // here, so requestUserInfo runs without one and closes
                                            // it again when it finishes.
                                            if (UserManager.cacheUserInfo(t).isLogin()) {
                                                BuryingPointManager.basePoint("u_sign_in", 0, "2");
                                                requestUserInfo()
                                            } else {
                                                BuryingPointManager.basePoint("u_register", 0, "2");
                                                RouterManager.openImprovePersonalSexInfoActivity()
                                            }
                                        }
                                    }
                                    // In this flow, result 1 only reports a network error. It is
                                    // not retried as it is in requestCode.
                                    1 -> {
                                        Commom.toast("网络错误，请重试");
                                        DialogMaker.dismissProgressDialog();
                                    }
                                    else -> {
                                        DialogMaker.dismissProgressDialog();

                                        Commom.toast("登录失败");
                                    }
                                }
                            }
                        })

                }

                override fun onFailed() {
                    super.onFailed()
                    L.m(MC.M_LOGIN, "微信open_id登录：登录失败")

                    DialogMaker.dismissProgressDialog()
                }

            });

    }


    /**
     * 微信登录
     * */
    fun wechatLogin() {
        L.m(MC.M_LOGIN, "微信登录")
        // The dialog opened here is closed by onCancel, onComplete and onFailed. On success it is
        // closed for a blank id, or opened again by loginWithOpenId.
        DialogMaker.showProgressDialog(FProcessUtil.getTopActivity())
        WechatShareHelper.login(FProcessUtil.getTopActivity(), object : WechatLoginListener {
            override fun onCancel() {
                L.m(MC.M_LOGIN, "微信登录：取消登录")
                //取消登录
                Commom.toast("取消登录")
                DialogMaker.dismissProgressDialog();
            }

            override fun onComplete() {
                DialogMaker.dismissProgressDialog()
            }

            override fun onFailed() {
                L.m(MC.M_LOGIN, "微信登录：登录失败")
                //登录失败
                Commom.toast("登录失败")

                DialogMaker.dismissProgressDialog()
            }

            override fun onSuccess(
                unionId: String?,
                openId: String?,
                journal: String?,
                secret: String?
            ) {
                L.m(MC.M_LOGIN, "微信登录：open_id: " + openId + "，\r unionId:" + unionId)
                //登录成功
                if (openId.isNullOrBlank()) {
                    L.m(MC.M_LOGIN, "微信登录：open_id: 空")
                    Commom.toast("登录失败_OPEN_ID_IS_NULL")
                    DialogMaker.dismissProgressDialog();
                    return;
                }
                loginWithOpenId(openId);
            }

        })

    }

    companion object
}
