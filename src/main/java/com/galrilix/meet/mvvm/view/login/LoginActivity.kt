/*
 * Runs the login screen: phone number plus SMS code, one-key login through SdkFacade and
 * ExitLoginHandler, WeChat login, and a bind-phone step that follows a WeChat login. The routed
 * fields are filled from the launching intent, and initView reads isWxLogin and userWechatLogin
 * from them. initObserver links LoginViewModel LiveData (sendButtonText, loginStatus, bindStep,
 * phone, code, errorTip) to view state, while initView wires the listeners that call back into the
 * view model. The agreement checkbox iv_agreement must be ticked before a code request or WeChat
 * login goes ahead. currentStep records whether the last action was focusing the phone field (0)
 * or asking for a code (1), so ticking the agreement afterwards can resume the code request.
 */
package com.galrilix.meet.mvvm.view.login

import android.Manifest
import android.app.ActivityManager
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.gdyffs.wemiss.R
import com.gyf.immersionbar.ImmersionBar
import com.minminaya.widget.GeneralRoundLinearLayout
import com.tencent.qcloud.meet_tim.TIMHelper
import com.galrilix.meet.R.id.cl_phone
import com.galrilix.meet.R.id.et_code
import com.galrilix.meet.R.id.et_phone
import com.galrilix.meet.R.id.img_clear
import com.galrilix.meet.R.id.img_login_heart
import com.galrilix.meet.R.id.iv_agreement
import com.galrilix.meet.R.id.iv_back
import com.galrilix.meet.R.id.iv_one_key
import com.galrilix.meet.R.id.iv_wechat
import com.galrilix.meet.R.id.tv1
import com.galrilix.meet.R.id.tv_agreement
import com.galrilix.meet.R.id.tv_code
import com.galrilix.meet.R.id.tv_other_way
import com.galrilix.meet.R.id.tv_server
import com.galrilix.meet.R.id.tv_skip_bind
import com.galrilix.meet.application.MeetApplication
import com.galrilix.meet.application.ImInitializer
import com.galrilix.meet.mvvm.view.splash.SplashActivity
import com.galrilix.meet.mvvm.vm.LoginViewModel
import com.evtevex.utils.base.BaseVmActivity
import com.evtevex.utils.bean.UserLogin
import com.evtevex.utils.bean.UserWechatLogin
import com.evtevex.utils.constant.AppConstants
import com.evtevex.utils.dialog.DialogMaker
import com.evtevex.utils.dialog.DialogUtils
import com.evtevex.utils.inter.AnyListener
import com.evtevex.utils.inter.SuccessInter
import com.evtevex.utils.manager.BuryingPointManager
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.manager.TestManager
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.net.ApiURL
import com.evtevex.utils.net.NetCommon
import com.evtevex.utils.util.CheckUtil
import com.evtevex.utils.util.Commom
import com.evtevex.utils.util.EditTextUtils
import com.evtevex.utils.util.PermissionUtil
import com.evtevex.utils.util.StringUtils
import com.evtevex.utils.util.TextViewUtil
import com.evtevex.utils.widget.CountDownUtil
import com.evtevex.utils.bean.User

import app.login.ExitLoginHandler

import app.sdk.facade.SdkFacade

/**
 * Registered with ARouter under this path, so navigation to it supplies the extras that populate
 * the Autowired fields.
 */
@Route(path = "/YFFS/LoginActivity")
class LoginActivity : BaseVmActivity<LoginViewModel>(R.layout.activity_login,true) {

    /**
     * If StringUtils.e does not hold for entity, entity is shown as the message of a simple dialog
     * whose button only dismisses it.
     */
    override fun initData() {
        super.initData()
        if (!com.evtevex.utils.util.StringUtils.e(entity)) {
            DialogUtils.showSimpleTrueDialog2(
                this@LoginActivity,
                "",
                entity,
                "",
                false,
                { dialog, v -> dialog.dismiss() },
                null
            )
        }
    }

    /**
     * Filled from the userWechatLogin extra; initView dereferences it with !! whenever isWxLogin
     * is true, so the two extras must be passed together.
     */
    @JvmField
    @Autowired
    var userWechatLogin: UserWechatLogin? = null

    /**
     * When true, initView opens the screen directly in the bind-phone step for that WeChat
     * account.
     */
    @JvmField
    @Autowired
    var isWxLogin = false

    @JvmField
    @Autowired
    var beInitIm = false

    /**
     * Set to 0 when the phone field gains focus and to 1 once a code request passes number
     * validation; ticking the agreement calls requestCode only when it is 1.
     */
    private var currentStep = 0;

    @JvmField
    @Autowired
    var onKeyLogin = 0;

    /**
     * True once et_phone holds at least 11 characters; the send-button observer re-enables tv_code
     * only while this is also true.
     */
    private var phoneValid = false

    /**
     * Message for the dialog in initData.
     */
    @JvmField
    @Autowired
    var entity: String? = ""

    @JvmField
    @Autowired
    var isShowUpdate = true

    override fun initObserver() {

        mViewModel?.sendButtonText?.observe(
            this,
            Observer { o ->
                val text = o as String?
                //如果修改了UI上的按钮文字内容，就需要修改这部分条件判断，以免出现交互BUG
                findViewById<TextView>(tv_code).text = text
                // tv_code is enabled only when its label equals the idle send text and phoneValid
                // is true; any other label keeps it disabled.
                if (text == com.evtevex.utils.util.StringUtils.getString(com.evtevex.utils.R.string.login_code_btn_send) && phoneValid) {
                    findViewById<TextView>(tv_code).isClickable = true
                    findViewById<TextView>(tv_code).isEnabled = true
                } else {
                    findViewById<TextView>(tv_code).isClickable = false
                    findViewById<TextView>(tv_code).isEnabled =
                        false
                }
            })
        // loginStatus "1" shows the back arrow. Any other value clears the phone field; the arrow
        // then stays visible only in the bind step, otherwise it is hidden and the stored WeChat
        // login is dropped with setWechatLogin(null).
        mViewModel!!.loginStatus.observe(this, Observer { o ->
            if (o as String? == "1") {
                findViewById<ImageView>(iv_back).visibility = View.VISIBLE
            } else {
                findViewById<EditText>(et_phone).setText("")
                if ("1" == mViewModel!!.bindStep.value) {
                    findViewById<ImageView>(iv_back).visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(iv_back).visibility = View.GONE
                    mViewModel!!.setWechatLogin(null)
                }
            }
        })
        // bindStep "1" switches to the bind-phone layout: the title becomes "Bind phone number",
        // the skip link appears, one-key, other-way and WeChat entries are hidden, and the
        // agreement tick is restored from prefs. Both branches post loginStatus "0", so the
        // loginStatus observer then resets the phone field and back arrow.
        mViewModel!!.bindStep.observe(this, Observer { o ->
            if (o as String? == "1") {
                findViewById<TextView>(tv1).text = "绑定手机号"
                mViewModel!!.loginStatus.postValue("0")
                findViewById<TextView>(tv_skip_bind).visibility =
                    View.VISIBLE
                findViewById<TextView>(iv_one_key).visibility = View.GONE
                findViewById<TextView>(tv_other_way).visibility =
                    View.GONE
                findViewById<ImageView>(iv_wechat).visibility = View.GONE
                findViewById<ImageView>(iv_agreement).isSelected =
                    SPUtils.getInstance().getBoolean("LOGIN_YSXY_SELECT", false)
            } else {
                findViewById<TextView>(tv1).text = "登录后更精彩"
                mViewModel!!.loginStatus.postValue("0")
                findViewById<TextView>(tv_skip_bind).visibility =
                    View.GONE
                findViewById<TextView>(iv_one_key).visibility = View.VISIBLE
                findViewById<TextView>(tv_other_way).visibility =
                    View.VISIBLE
                findViewById<ImageView>(iv_wechat).visibility = View.VISIBLE
            }
        })
        mViewModel?.phone?.observe(
            this,
            Observer { o: Any ->
                val value = o as String
                // Acts only while the send button shows something other than the idle send text.
                // In that case a valid mobile number, a 4-character code and disableAllClick false
                // turn sending on; code.value and disableAllClick.value must be non-null here or
                // !! throws.
                if (mViewModel!!.sendButtonText.value != getString(com.evtevex.utils.R.string.login_code_btn_send)) {
                    //如果修改了UI上的按钮文字内容，就需要修改这部分条件判断，以免出现交互BUG
                    if (StringUtils.isMobileNO2(mViewModel!!.phone.value) && mViewModel!!.code.value!!
                            .length == 4 && !mViewModel!!.disableAllClick.value!!
                    ) {
                        mViewModel!!.sendEnabled.value = true
                    }
                }
            } as Observer<in Any>)
        mViewModel?.code?.observe(
            this,
            Observer { o: Any ->
                val value = o as String
                // Four characters count as a complete code. The keyboard is hidden and, if
                // checkInput passes, sending is enabled and login starts without a tap. Any other
                // length turns sending off.
                if (value.length == 4) {
                    KeyboardUtils.hideSoftInput(this@LoginActivity)
                    if (mViewModel!!.checkInput()) {
                        mViewModel!!.sendEnabled.value = true
                        if (value == mViewModel!!.code.value) {
                            mViewModel!!.login()
                        }
                    }
                } else {
                    mViewModel!!.sendEnabled.value = false
                }
            } as Observer<in Any>)
        mViewModel?.errorTip?.observe(
            this,
            Observer { o ->
                if (o as String? == "1") {
                    findViewById<EditText>(et_code).setText("")
                    mViewModel!!.code.value = ""
                }
            })
    }

    override fun initView() {

        // These preference values are reset every time the login screen is created.
        SPUtils.getInstance().put("sp_key_turntable_last_time", 0L)
        SPUtils.getInstance().put("SP_HOME_CARD_CLICKABLE_STATE", 0)
        SPUtils.getInstance().put("key_sp_test_server_gxhtj_toggle", true)
        // Marks the IM connection as not connected while the user is logged out.
        ImInitializer.setConnected(false)
        val pName = AppConstants.pName()
        when (pName) {
            // Only the listed AppConstants.MAJIA variants show the heart image; any other value
            // leaves it as the layout defines.
            AppConstants.MAJIA.MEET, AppConstants.MAJIA.NEARBYAPPOINTMENT, AppConstants.MAJIA.HUXI, AppConstants.MAJIA.COMEMEET -> findViewById<ImageView>(
                img_login_heart
            ).visibility = View.VISIBLE
            else -> {}
        }
        // After 2000 ms, other activities are closed when the screen was not opened from the
        // splash. Otherwise only SplashActivity is finished and isOpenSplash is cleared. The
        // one-key auto-click further down reads isOpenSplash before this delayed reset happens.
        ThreadUtils.runOnUiThreadDelayed({
            if (!MeetApplication.getInstance().isOpenSplash) {
                ActivityUtils.finishOtherActivities(LoginActivity::class.java)
            } else {
                MeetApplication.getInstance().isOpenSplash = false
                ActivityUtils.finishActivity(
                    SplashActivity::class.java
                )
            }
            initFeedback()
        }, 2000)
        findViewById<TextView>(iv_one_key).setOnClickListener {
            CheckUtil.checkFastClick()
            // The button is made non-clickable first and is only made clickable again inside the
            // key_agree branch, so while key_agree is false a tap leaves it disabled.
            findViewById<TextView>(iv_one_key).isClickable = false
            if (SPUtils.getInstance().getBoolean("key_agree", false)) {
                findViewById<TextView>(iv_one_key).isClickable = true
                // READ_PHONE_STATE must be granted before oneKeyLogin runs. The outcome is stored
                // in sp_one_key_login_is_permission_dialog: false on grant, true on denial.
                if (!PermissionUtil.checkPermission(
                        this@LoginActivity,
                        Manifest.permission.READ_PHONE_STATE
                    )
                ) {
                    PermissionUtil.requestPermission(
                        this@LoginActivity,
                        object : PermissionUtil.IPermissionListener {
                            override fun permissionGranted() {
                                SPUtils.getInstance()
                                    .put("sp_one_key_login_is_permission_dialog", false)
                                oneKeyLogin()
                            }

                            override fun permissionDenied() {
                                SPUtils.getInstance()
                                    .put("sp_one_key_login_is_permission_dialog", true)
                                Commom.toast("请先开启权限")
                            }
                        },
                        "权限授权失败,请自助输入手机号注册",
                        Manifest.permission.READ_PHONE_STATE
                    )
                } else {
                    oneKeyLogin()
                }
            }
        }
        findViewById<ImageView>(img_clear).setOnClickListener {
            // Clearing the field also resets phoneValid and tv_code here, because afterTextChanged
            // ignores empty text.
            findViewById<EditText>(et_phone).setText("")
            phoneValid = false
            findViewById<TextView>(tv_code).isClickable = false
            findViewById<TextView>(tv_code).isEnabled = false
        }
        // The send-code button starts disabled until the phone field reaches 11 characters.
        findViewById<TextView>(tv_code).isClickable = false
        findViewById<TextView>(tv_code).isEnabled = false
        findViewById<EditText>(et_phone).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Empty text is skipped, so phoneValid keeps its previous value. Only the length
                // is checked: for example, 10 digits disables tv_code and 11 enables it. The
                // number format is checked later by isMobileNO2 on click.
                if (!(s == null || s.isEmpty())) {
                    if (s.length < 11) {
                        phoneValid = false
                        findViewById<TextView>(tv_code).isClickable = false
                        findViewById<TextView>(tv_code).isEnabled = false
                    } else {
                        phoneValid = true
                        findViewById<TextView>(tv_code).isClickable = true
                        findViewById<TextView>(tv_code).isEnabled = true
                    }
                }
            }
        })

        // Gaining focus resets currentStep to 0. With the agreement unticked a dialog appears: "1"
        // ticks it, moves focus away and reopens the keyboard on et_phone; "0" shows a toast
        // asking the user to tick the agreement.
        findViewById<EditText>(et_phone).setOnFocusChangeListener { view, b ->
            if (b) {
                currentStep = 0
                if (!findViewById<ImageView>(iv_agreement).isSelected) {
                    DialogUtils.showAgreementDialog(this@LoginActivity, object : AnyListener {
                        override fun result(obj: Any?) {
                            if (obj == "1") {
                                findViewById<ImageView>(iv_agreement).isSelected = true
                                findViewById<GeneralRoundLinearLayout>(cl_phone).clearFocus()
                                EditTextUtils.showSoftInputFromWindow(findViewById<EditText>(et_phone))
                            } else if (obj == "0") {
                                ToastUtils.showShort("请勾选协议")
                            }
                        }
                    })
                }
            }
        }
        // Entering from WeChat starts the bind step. openId is set synchronously as well as
        // posted, so it already holds the openid before the posted value arrives.
        if (isWxLogin) {
            mViewModel!!.bindStep.postValue("1")
            mViewModel!!.openId.postValue(userWechatLogin!!.openid)
            mViewModel!!.openId.value = userWechatLogin?.openid
        }
        findViewById<ImageView>(iv_agreement).isSelected =
            SPUtils.getInstance().getBoolean("LOGIN_YSXY_SELECT", false)
        // Toggles the agreement tick. It is saved to LOGIN_YSXY_SELECT only when BASE_URL equals
        // RELEASE_URL, so on any other server the tick is not restored on the next launch.
        findViewById<ImageView>(iv_agreement).setOnClickListener {
            findViewById<ImageView>(iv_agreement).isSelected =
                !findViewById<ImageView>(iv_agreement).isSelected
            if (ApiURL.BASE_URL == ApiURL.RELEASE_URL) {
                SPUtils.getInstance().put(
                    "LOGIN_YSXY_SELECT",
                    findViewById<ImageView>(iv_agreement).isSelected
                )
            }
            // When unticked, cl_phone becomes focusable and et_phone loses focus. When ticked, a
            // pending code request (currentStep 1) is sent and the keyboard opens on the phone
            // field.
            if (!findViewById<ImageView>(iv_agreement).isSelected) {
                findViewById<GeneralRoundLinearLayout>(cl_phone).isFocusable = true
                findViewById<GeneralRoundLinearLayout>(cl_phone).setFocusableInTouchMode(true)
                findViewById<EditText>(et_phone).clearFocus()
            } else {
                if (currentStepValue() == 1) {
                    mViewModel!!.requestCode()
                }
                findViewById<GeneralRoundLinearLayout>(cl_phone).clearFocus()
                EditTextUtils.showSoftInputFromWindow(findViewById<EditText>(et_phone))
            }
        }
        // Runs immediately on creation, separately from the delayed cleanup above.
        ActivityUtils.finishOtherActivities(LoginActivity::class.java)
        ImmersionBar.with(this).fitsSystemWindows(false).navigationBarColor(R.color.white)
            .statusBarColor(R.color.transparent).statusBarDarkFont(true).init()
        initAgreementText()
        // With key_permission_one_key set to 1 and a splash launch, the one-key button is clicked
        // automatically. With 2, the button is relabelled "Log in" and its listener is replaced by
        // one that only focuses et_phone when the number is empty or fails isMobileNO2.
        val oneKeyLogin =
            SPUtils.getInstance().getInt("key_permission_one_key", 0)
        if (MeetApplication.getInstance().isOpenSplash && oneKeyLogin == 1) {
            findViewById<TextView>(iv_one_key).performClick()
        }
        if (oneKeyLogin == 2) {
            findViewById<TextView>(iv_one_key).text = "登录"
            findViewById<TextView>(iv_one_key).setOnClickListener {
                if (TextUtils.isEmpty(findViewById<EditText>(et_phone).getText()
                        .toString())
                    || !StringUtils.isMobileNO2(
                        findViewById<EditText>(et_phone).getText().toString()
                    )
                ) {
                    findViewById<EditText>(et_phone).requestFocus()
                }
            }
        }
        TestManager.showTestView(findViewById(tv_server))
        // In the bind step, back returns to the normal login step. Otherwise the countdown
        // listener is finished and loginStatus "0" is posted, which clears the phone field through
        // its observer.
        findViewById<ImageView>(iv_back).setOnClickListener {
            if (mViewModel!!.bindStep.value == "1") {
                mViewModel!!.bindStep.postValue("0")
            } else {
                mViewModel!!.countDownListener?.onFinish()
                mViewModel!!.loginStatus.postValue("0")
            }
        }
        findViewById<ImageView>(iv_wechat).setOnClickListener {
            // Without the tick, the agreement dialog is shown. Answering "1" ticks it and clicks
            // the button again, so this handler runs a second time and reaches wechatLogin.
            if (!findViewById<ImageView>(iv_agreement).isSelected) {
                DialogUtils.showAgreementDialog(this@LoginActivity, object : AnyListener {
                    override fun result(obj: Any?) {
                        if (obj == "1") {
                            findViewById<ImageView>(iv_agreement).isSelected = true
                            findViewById<ImageView>(iv_wechat).performClick()
                        } else if (obj == "0") {
                            ToastUtils.showShort("阅读并勾选下方协议")
                        }
                    }
                })
                return@setOnClickListener
            }
            mViewModel!!.wechatLogin()
        }
        findViewById<TextView>(tv_code).setOnClickListener {
            // An empty number or one failing isMobileNO2 shows the same toast, "Please enter an
            // 11-digit phone number", and stops.
            if (TextUtils.isEmpty(
                    findViewById<EditText>(et_phone).getText().toString()
                )
            ) {
                ToastUtils.showShort("请输入11位手机号")
                return@setOnClickListener
            }
            if (!StringUtils.isMobileNO2(
                    findViewById<EditText>(et_phone).getText().toString()
                )
            ) {
                ToastUtils.showShort("请输入11位手机号")
                return@setOnClickListener
            }
            // currentStep is set before the agreement check, so ticking the checkbox later also
            // sends the code. The dialog's "1" sends it directly, but only the direct path below
            // opens the keyboard on et_code.
            currentStep = 1
            if (!findViewById<ImageView>(iv_agreement).isSelected) {
                DialogUtils.showAgreementDialog(this@LoginActivity, object : AnyListener {
                    override fun result(obj: Any?) {
                        if (obj == "1") {
                            findViewById<ImageView>(iv_agreement).isSelected = true
                            mViewModel!!.requestCode()
                        } else if (obj == "0") {
                            ToastUtils.showShort("请勾选协议")
                        }
                    }
                })
                return@setOnClickListener
            }
            mViewModel!!.requestCode()
            EditTextUtils.showSoftInputFromWindow(findViewById(R.id.et_code))
        }
        // Skipping the bind step clears phone and code, then calls login(true).
        findViewById<TextView>(tv_skip_bind).setOnClickListener {
            mViewModel!!.phone.value = ""
            mViewModel!!.code.value = ""
            mViewModel!!.login(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the view model's countdown listener from CountDownUtil when the screen is
        // destroyed.
        CountDownUtil.removeListener(mViewModel?.countDownListener)
    }

    /**
     * Time of the last back press that showed the exit toast; 0 means no press yet.
     */
    private var lastBackPressTime = 0L
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // Two back presses within 2000 ms exit the app. For example, a press at 10000 ms
                // shows the toast, a press at 11500 ms (1500 ms later) exits, and a press at 12500
                // ms instead shows the toast again.
                if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                    ToastUtils.showShort("再次点击退出程序")
                    lastBackPressTime = System.currentTimeMillis()
                } else {
                    // Exiting finishes all activities, removes every app task, calls
                    // killBackgroundProcesses for this package, then System.exit(0). Back always
                    // returns true, so the default back handling never runs.
                    ActivityUtils.finishAllActivities()
                    val app = Utils.getApp()
                    if (app == null) System.exit(0)
                    else {
                        val am = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                        val appTaskList = am.appTasks
                        for (appTask in appTaskList) {
                            appTask.finishAndRemoveTask()
                        }
                        am.killBackgroundProcesses(packageName)
                        System.exit(0)
                    }
                }
                return true
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    private fun oneKeyLogin() {
        // Shows a progress dialog and initialises SdkFacade before pre-login. On success
        // skipToOneKey takes over and dismisses the dialog later. On failure the button is
        // re-enabled and a toast asks the user to turn off Wi-Fi or pick another login method,
        // including msg.
        DialogMaker.showProgressDialog(this);
        SdkFacade.getInstance().init(MeetApplication.getInstance());
        ExitLoginHandler().startPreLogin(object : SuccessInter {
            override fun success(any: Any?) {
                findViewById<TextView>(iv_one_key).isClickable = true
                skipToOneKey();
            }

            override fun failed(
                msg: String?,
                type: String?
            ) {
                findViewById<TextView>(iv_one_key).isClickable = true
                ToastUtils.showShort("请关闭Wi-Fi重试，\n或者选择其他登录方式($msg)");
                DialogMaker.dismissProgressDialog();
            }
        });
    }

    /**
     * 设置用户协议与隐私条款的可点击文字
     */
    private fun initAgreementText() {
        // The first "用户协议" (user agreement) and the last "隐私条款" (privacy terms) in the string are
        // each coloured and made clickable. Both open app/protocol/index.html, passing "2" for the
        // agreement and "1" for the privacy policy.
        val content: String = getString(com.evtevex.utils.R.string.login_agreement)
        val tsb = SpannableStringBuilder()
        tsb.append(content)
        /* *************************用户协议******************** */
        val userStart: Int = content.indexOf("用户协议")
        val userEnd: Int = userStart + "用户协议".length
        val clickSpan1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                RouterManager.h5Activity(
                    this@LoginActivity,
                    "app/protocol/index.html",
                    "用户服务协议",
                    "",
                    0,
                    null,
                    "2"
                )
            }
        }
        tsb.setSpan(clickSpan1, userStart, userEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tsb.setSpan(
            ForegroundColorSpan(
                Color.parseColor(
                    Utils.getApp().getString(R.color.login_privacy_text_click)
                )
            ), userStart, userEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        /* * ************************隐私协议*********************** */
        val privacyStart: Int = content.lastIndexOf("隐私条款")
        val privacyEnd: Int = privacyStart + "隐私条款".length
        val clickSpan2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                RouterManager.h5Activity(
                    this@LoginActivity,
                    "app/protocol/index.html",
                    "隐私政策",
                    "",
                    0,
                    null,
                    "1"
                )
            }
        }
        tsb.setSpan(clickSpan2, privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tsb.setSpan(
            ForegroundColorSpan(
                Color.parseColor(
                    Utils.getApp().getString(R.color.login_privacy_text_click)
                )
            ), privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod is needed for the ClickableSpans in tv_agreement to receive taps.
        findViewById<TextView>(tv_agreement).setMovementMethod(LinkMovementMethod.getInstance())
        findViewById<TextView>(tv_agreement).setText(tsb)
    }

    /**
     * 初始化反馈文字
     */
    private fun initFeedback() {
        // Formats the feedback text with the app name, then makes characters 7 up to 12 (five
        // characters) clickable and coloured without an underline. A tap opens the feedback
        // screen. The offsets are fixed, so they must match the formatted text.
        val content = getString(R.string.splash_more_feedback)
        val string = String.format(content, AppConstants.appName())
        val tsb = SpannableStringBuilder()
        tsb.append(string)
        val serveClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                RouterManager.feedBackActivityLogin()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        tsb.setSpan(serveClickableSpan, 7, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val color = ContextCompat.getColor(this, com.evtevex.utils.R.color.login_agreement_dialog_alert_color)
        tsb.setSpan(ForegroundColorSpan(color), 7, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(tv_other_way)?.movementMethod =
            TextViewUtil.ClickLinkMovementMethod()
        findViewById<TextView>(tv_other_way)?.text = tsb
    }

    /**
     * 进入register, 还是MainActivity
     */
    private fun skipToOneKey() {
        // Waits 300 ms and then runs the full one-key login. A "1" result disables SMS in
        // SdkFacade.
        findViewById<TextView>(tv1).postDelayed({
            findViewById<TextView>(iv_one_key).isClickable = true
            ExitLoginHandler().startLogin(this, object : AnyListener {
                override fun result(result: Any?) {
                    DialogMaker.dismissProgressDialog()
                    if ("1" == result) {
                        SdkFacade.getInstance().setSmsEnabled(false);
                    }
                    // Any result that is not a UserLogin ends the handling here.
                    val loginUserInfo: UserLogin = result as? UserLogin ?: return
                    // If the cached user is already logged in, a u_sign_in point is recorded,
                    // fresh user info is fetched and cached, and the home page opens. Otherwise a
                    // u_register point is recorded and the sex-info page opens.
                    val cached = UserManager.cacheUserInfo(loginUserInfo)
                    if (cached.isLogin()) {
                        BuryingPointManager.basePoint("u_sign_in", 0, "1")
                        NetCommon.loginUserInfo(object : AnyListener {
                            override fun result(o: Any?) {
                                UserManager.cacheUserInfo(o as User)
                                TIMHelper.openHomePage(true)
                            }
                        })
                    } else {
                        BuryingPointManager.basePoint("u_register", 0, "1")
                        RouterManager.openImprovePersonalSexInfoActivity()
                    }
                }
            });
        }, 300L)
    }

    /**
     * Each time the screen starts, loading true is posted to the view model, if it has a loading
     * LiveData.
     */
    override fun onStart() {
        super.onStart()
        if (mViewModel != null && mViewModel?.loading != null) {
            mViewModel?.loading?.postValue(true)
        }
    }

    /**
     * Read by the agreement toggle to decide whether ticking should also send the code request.
     */
    fun currentStepValue(): Int{
        return currentStep
    }

    fun setCurrentStep(step: Int){
        currentStep = step
    }
}
