/*
 * Runs a speed-matching screen that asks QuickMatingViewModel for the user's matching quota,
 * drives one call button through a small state machine, and starts an audio or video call when a
 * match event arrives on the bus. Data comes in through speedLiveData (quota, title, last callback
 * user) and resultLiveData (integer outcome codes), handled by refreshView and onCallStateChanged.
 * Both paths end in refreshCallBtn, which stores btnState, rewires the button, then redraws the
 * floating-window icon, callback button and title from callingState. Callers must therefore set
 * callingState before calling refreshCallBtn. The page can shrink into a floating window through
 * FloatingListener, and its companion object lets other code close it or push a callback user into
 * an open instance.
 */
package com.galrilix.meet.mvvm.view.main.quickmating

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.StringUtils
import com.gdyffs.wemiss.R
import com.gyf.immersionbar.ImmersionBar
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.tencent.liteav.ui.TRTCAudioCallActivity
import com.tencent.liteav.ui.TRTCVideoCallActivity
import com.tencent.qcloud.meet_tim.tuikit.live.TUIKitLive
import com.tencent.qcloud.meet_tim.uikit.TUIKitImpl
import com.galrilix.meet.mvvm.vm.QuickMatingViewModel
import com.evtevex.utils.base.BaseVmActivity
import com.evtevex.utils.bean.FloatingBean
import com.evtevex.utils.bean.InitBean
import com.evtevex.utils.bean.SocketBeanQuickMating
import com.evtevex.utils.bean.SpeedBean
import com.evtevex.utils.bean.UserInfoBean
import com.evtevex.utils.constant.AppConstants
import com.evtevex.utils.image.ImageLoaderUtils
import com.evtevex.utils.inter.IntListener
import com.evtevex.utils.inter.PayResultsListener
import com.evtevex.utils.manager.BuryingPointManager
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.model.ReChargeUtils
import com.evtevex.utils.net.NetCommon
import com.evtevex.utils.ui.setOnClickListener2
import com.evtevex.utils.util.Commom
import com.evtevex.utils.util.L
import com.evtevex.utils.util.PermissionUtilF
import com.evtevex.utils.util.floating_window.ENUM_FLOATING_WINDOW_TYPE
import com.evtevex.utils.util.floating_window.FloatingListener
import com.evtevex.utils.util.floating_window.FloatingWindowManager
import com.evtevex.utils.widget.Radar2View
import com.evtevex.utils.widget.bitmaptransformation.GlideUtil

@Route(path = "/YFFS/QuickMating10Activity")
class QuickMating10Activity :
    BaseVmActivity<QuickMatingViewModel>(R.layout.activity_quick_mating_10, true),
    FloatingListener, PayResultsListener {

    /**
     * Drives every per-type choice: 1, 2 and 3 pick the audio, video and "10" variants for the
     * floating type, the floating label and the callback call. Type 3 also gets a 15 s timeout
     * instead of 60 s. Any other value gives the UNKNOWN floating type, an empty label and no
     * callback action.
     */
    @JvmField
    @Autowired
    var speedType: Int = 0
    /**
     * Set in onPause to whether matching was running. The START branch of refreshCallBtn reads it
     * together with isKeepCalling to restart matching automatically, and clears it after one use.
     */
    private var isCallingStateOnStop = false

    //是否保持通话
    @JvmField
    @Autowired
    var isKeepCalling: Boolean = false

    //是否是显示悬浮窗
    @JvmField
    @Autowired
    var isSmallWindow: Boolean = false

    /**
     * Inflated on the first getMFloatingView call and reused after that, so the label is set only
     * once.
     */
    private var mFloatingView: View? = null
    private var floatingBean = FloatingBean()

    /**
     * Maps speedType 1/2/3 to the three speed floating types; onStop checks for exactly these
     * three to decide whether matching may keep running in the background.
     */
    override fun floatingPageType() = when (speedType) {
        1 -> ENUM_FLOATING_WINDOW_TYPE.SPEED_AUDIO
        2 -> ENUM_FLOATING_WINDOW_TYPE.SPEED_VIDEO
        3 -> ENUM_FLOATING_WINDOW_TYPE.SPEED_VIDEO_10
        else -> ENUM_FLOATING_WINDOW_TYPE.UNKNOWN
    }

    /**
     * Only a destroyPage of true ends matching on the server; the activity itself is not finished
     * here.
     */
    override fun floatingViewDestroy(mFloatingView: View?, bean: Any?, destroyPage: Boolean) {
        L.method(TAG, "floatingViewDestroy", "destroyPage=" + destroyPage)
        if (destroyPage) endQuick()
    }

    /**
     * The ?: keeps an existing view, so inflation and label text happen once per activity
     * instance.
     */
    override fun getMFloatingView(): View? {
        mFloatingView = mFloatingView
            ?: LayoutInflater.from(this).inflate(R.layout.layout_tim_float_window_speed, null).also {
                val view = it.findViewById<TextView>(R.id.tv)
                view.text = when (speedType) {
                    1 -> "语音\n速配"
                    2 -> "视频\n速配"
                    3 -> "心动\n速配"
                    else -> ""
                }
            }
        return mFloatingView
    }

    /**
     * Both floating UI hooks only log; the floating view keeps the label it got at inflation.
     */
    override fun initFloatingViewUI(mFloatingView: View?) {
        L.method(TAG, "initFloatingViewUI")
    }

    override fun refreshFloatingViewUI(mFloatingView: View?, bean: Any?) {
        L.method(TAG, "refreshFloatingViewUI")
    }

    override fun getBean(): FloatingBean = this.floatingBean

    override fun setBean(bean: FloatingBean) {
        this.floatingBean = bean
    }

    override fun isRegisteRxbus() = true

    override fun isTranStatusBar() = false

    /**
     * Records an analytics point, styles the bars, builds the timeout only for users whose sex is
     * "1", binds views, then shows loading until the first quota fetch returns.
     */
    override fun initView() {
        L.method(TAG, "initView")
        BuryingPointManager.callPoint(true, speedType, true, 5, 3)
        initStateBar()
        if (UserManager.getUserSex() == "1") {
            // For example, speedType 3 gives a 15000 ms timer that ticks every 1000 ms, and types
            // 1 and 2 get 60000 ms. The timer only runs while the button is in the CANCEL state.
            countDownTimer = object : CountDownTimer(if (speedType != 3) 60000L else 15000L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    // The end is handled in onTick instead of onFinish, because startQuick calls
                    // onFinish directly and that must do nothing. The last tick comes with at most
                    // one interval (1000 ms) left, about a second before onFinish.
                    if (millisUntilFinished <= 1000) {
                        // On timeout, ends matching with the same call endQuick uses. Then, if
                        // coins are short (under 10 for audio, under 50 for video), it asks for
                        // payment option "13". For example, speedType 1 with 8 coins gives 8 < 10,
                        // so the top-up flow runs; type 3 never prompts.
                        mViewModel!!.checkMatingStatus(speedType)
                        Commom.toast("未匹配到对的人")
                        when (speedType) {
                            1 -> if (UserManager.getUser()?.goldcoin?.toInt()!! < 10
                            ) getSetUserPay("13")
                            2 -> if (UserManager.getUser()?.goldcoin?.toInt()!! < 50
                            ) getSetUserPay("13")
                        }
                    }
                }

                override fun onFinish() {}
            }
        } else {
            // Users of any other sex have no timer, so the countDownTimer?.start() and cancel()
            // calls later do nothing for them.
            countDownTimer?.cancel()
            countDownTimer = null
        }
        iv_small_window = findViewById(R.id.iv_small_window)
        tv_callback_title = findViewById(R.id.tv_callback_title)
        tv_callback_title2 = findViewById(R.id.tv_callback_title2)
        tv_speed_btn = findViewById(R.id.tv_speed_btn)
        tv_speed_count = findViewById(R.id.tv_speed_count)
        civ_rippleView = findViewById(R.id.civ_rippleView)
        tv_callback_btn = findViewById(R.id.tv_callback_btn)
        tv_callback_name = findViewById(R.id.tv_callback_name)
        iv_callback_head = findViewById(R.id.iv_callback_head)
        group_callback = findViewById(R.id.group_callback)
        // The button stays in loading, with no click handler, until fetchSpeed answers through
        // speedLiveData.
        btnState = SPEED_CALL_BTN_LOADING
        refreshCallBtn()
        L.d("xxx3")
        mViewModel!!.fetchSpeed(speedType)
        // Only on these two app variants, and only for audio matching, is the radar background
        // replaced.
        if ((AppConstants.pName() == AppConstants.MAJIA.FOREGATHER
                    || AppConstants.pName() == AppConstants.MAJIA.SEARCHLOVE) && speedType == 1
        ) {
            civ_rippleView?.setBackGround(com.evtevex.utils.R.mipmap.img_quick_audio)
        }
        // Loads the user's own avatar with rounded corners; an empty path is passed when there is
        // no user or portrait, and the default circle drawable covers it.
        GlideUtil.loadCornersIms(
            this,
            InitBean.imgAddPrefix(UserManager.getUser()?.head_portrait ?: ""),
            findViewById(R.id.civ_avatar),
            R.drawable.default_avatar_circle
        )

        // Ends matching on the server before closing the page, so leaving by the back button does
        // not leave a pending match.
        findViewById<View>(R.id.iv_back).setOnClickListener2 {
            endQuick()
            finish()
        }
    }

    /**
     * Ends matching but keeps the page open; the UI change is left to what resultLiveData reports.
     */
    @Subscribe(tags = [Tag("TAG_SPEED_STOP_MATCHING")], thread = EventThread.MAIN_THREAD)
    fun stopMatching(o: Any?) {
        endQuick()
    }

    /**
     * Only Boolean payloads change isKeepCalling; any other payload is logged and ignored.
     */
    @Subscribe(tags = [Tag("TAG_SPEED_KEEP_MATCHING")], thread = EventThread.MAIN_THREAD)
    fun keepMatching(o: Any?) {
        L.d("xxxx keepMatching $o")
        if (o is Boolean) {
            isKeepCalling = o
        }
    }

    /**
     * Both observers are bound to this activity's lifecycle, so no updates arrive after it is
     * destroyed.
     */
    override fun initObserver() {
        L.method(TAG, "initObserver")
        mViewModel!!.resultLiveData.observe(this, { integer ->
            onCallStateChanged(integer)
        })
        mViewModel!!.speedLiveData.observe(this, { bean ->
            onSpeedChanged(bean)
        })
    }

    /**
     * A null bean is ignored. The first non-null bean sets isPendingRefresh, and from then on
     * every onResume fetches the quota again.
     */
    private fun onSpeedChanged(bean: SpeedBean?) {
        if (bean != null) {
            isPendingRefresh = true
            refreshView()
        }
    }

    /**
     * Outcome codes: 1 = matching ended, so stop the ripple and timer and refetch. 2 = started,
     * show cancel. -2 = back to start. -5 = failed, show retry. -3 = refetch. -1 changes only the
     * button and leaves callingState as it is. Any other value, including null, throws.
     */
    private fun onCallStateChanged(integer: Int?) {
        when (integer) {
            1 -> {
                callingState = SPEED_MATCH_STOP
                resetQuickStateUi()
                // Resets the ripple and timer first; the loading state then waits for the new
                // quota to choose the next button.
                refreshCallBtn(SPEED_CALL_BTN_LOADING);mViewModel!!.fetchSpeed(speedType)
            }
            2 -> {
                callingState = SPEED_MATCH_START
                refreshCallBtn(SPEED_CALL_BTN_CANCEL)
            }
            -2 -> {
                callingState = SPEED_MATCH_STOP
                refreshCallBtn(SPEED_CALL_BTN_START)
            }
            -5 -> {
                callingState = SPEED_MATCH_STOP
                refreshCallBtn(SPEED_CALL_BTN_FAILED)
            }
            -3 -> {
                callingState = SPEED_MATCH_STOP
                refreshCallBtn(SPEED_CALL_BTN_LOADING);mViewModel!!.fetchSpeed(speedType)
            }
            -1 -> {
                refreshCallBtn(SPEED_CALL_BTN_CANCEL)
            }
            else -> throw RuntimeException("参数异常 20331200395")
        }
    }

    /**
     * 当前的RipperView的状态，0静止，1动画
     */
    var callingState = SPEED_MATCH_STOP

    //UI当前显示的按钮的状态
    private var btnState = SPEED_CALL_BTN_UNABLE

    /**
     * 未配对倒计时
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * These views are null until initView binds them, and every use goes through ?., so a view
     * missing from the layout is simply skipped.
     */
    var iv_small_window: View? = null
    private var civ_rippleView: Radar2View? = null
    var tv_callback_title: TextView? = null
    var tv_callback_title2: TextView? = null
    private var tv_speed_btn: TextView? = null
    var tv_speed_count: TextView? = null
    var tv_callback_btn: TextView? = null
    var tv_callback_name: TextView? = null
    var iv_callback_head: ImageView? = null
    var group_callback: View? = null

    //当前是否需要触发请求服务器，获取速配信息
    var isPendingRefresh = false

    /**
     * Does nothing when speedLiveData holds no value yet. Otherwise it fills the texts and
     * callback area, then picks the button state from speedCode and count.
     */
    private fun refreshView() {
        L.method(TAG, "refreshView")
        mViewModel!!.speedLiveData.value?.let {
            tv_callback_title?.text = it.title
            tv_callback_title2?.text = it.describe
            // A negative count clears the text. For example, a count of 2 is put into the
            // formatted string as "2".
            tv_speed_count?.text = if (it.count < 0) "" else String.format(
                getString(com.evtevex.utils.R.string.str_speed_10_count), it.count.toString()
            )
            refreshCallbackView(it)
            // A speedCode of 1 means matching is already running on the server, so the page shows
            // cancel and restarts the ripple and timer through the CANCEL branch.
            when (it.speedCode) {
                1 -> {
                    callingState = SPEED_MATCH_START
                    refreshCallBtn(SPEED_CALL_BTN_CANCEL)
                }
                else -> {
                    callingState = SPEED_MATCH_STOP
                    // With a count of 0, the membership value picks the button: "1" shows the VIP
                    // offer, "2" the SVIP offer, and "3" or "4" a disabled button. Any other
                    // value, including no user, throws. Every count other than 0 shows the start
                    // button.
                    when (it.count) {
                        0 -> when (UserManager.getUser()?.is_member) {
                            "1" -> refreshCallBtn(SPEED_CALL_BTN_VIP1)
                            "2" -> refreshCallBtn(SPEED_CALL_BTN_SVIP)
                            "4" -> refreshCallBtn(SPEED_CALL_BTN_UNABLE)//按钮不能点击-今日机会已用完
                            "3" -> refreshCallBtn(SPEED_CALL_BTN_UNABLE)//按钮不能点击-今日机会已用完
                            else -> throw RuntimeException("出错了")
                        }
                        in 1..3 -> refreshCallBtn(SPEED_CALL_BTN_START)
                        else -> refreshCallBtn(SPEED_CALL_BTN_START)
                    }
                }
            }
        }
    }

    /**
     * @param state 按钮状态，-1 表示保持当前状态
     */
    private fun refreshCallBtn(state: Int = -1) {
        // A state of -1 keeps btnState and only redraws it. Every branch replaces the click
        // listener, so a handler from an earlier state never survives a change of state.
        L.method(TAG, "refreshCallBtn", "state=" + state, "isBtnState=" + btnState)
        if (state != -1) btnState = state
        when (btnState) {
            // The disabled state removes the click listener as well as changing the look, so taps
            // do nothing.
            SPEED_CALL_BTN_UNABLE -> {
                civ_rippleView?.stopRippleAnimation()
                tv_speed_btn?.let {
                    it.background =
                        getDrawable(com.evtevex.utils.R.drawable.bg_gradient_quickmating_10_btn_unable)
                    it.setOnClickListener(null)
                    it.text = "今日机会已用完"
                }
            }
            // A click posts 2 to resultLiveData, which the observer turns into callingState START
            // and the cancel button, and then sends the actual request through startQuick.
            SPEED_CALL_BTN_START -> {
                civ_rippleView?.stopRippleAnimation()
                tv_speed_btn?.let {
                    it.background =
                        getDrawable(com.evtevex.utils.R.drawable.bg_gradient_quickmating_10_btn)
                    it.text = "点击开始"
                    it.setOnClickListener2 {
                        mViewModel!!.resultLiveData.postValue(2)
                        startQuick()
                        BuryingPointManager.callPoint(
                            true,
                            speedType,
                            true,
                            5,
                            4
                        )
                    }
                }

                // For example, if matching was running at the last onPause and isKeepCalling is
                // true, the first START redraw after returning clicks the button once. The flag is
                // cleared first, so this happens only once.
                if (isCallingStateOnStop && isKeepCalling) {
                    isCallingStateOnStop = false
                    tv_speed_btn?.performClick()
                }
            }
            // Shows loading and opens the VIP page; the SVIP branch differs only by passing 1 as
            // the third argument. The button stays in loading until onResume fetches the quota
            // again through isPendingRefresh.
            SPEED_CALL_BTN_VIP1 -> {
                civ_rippleView?.stopRippleAnimation()
                tv_speed_btn?.let {
                    it.background =
                        getDrawable(com.evtevex.utils.R.drawable.bg_gradient_quickmating_10_btn)
                    it.text = "VIP每天额外一次"
                    it.setOnClickListener2 {
                        refreshCallBtn(SPEED_CALL_BTN_LOADING);RouterManager.openVipActivityWithParams(
                            this,
                            0,
                            0,
                            0,
                            "7"
                        )
                    }
                }
            }
            SPEED_CALL_BTN_SVIP -> {
                civ_rippleView?.stopRippleAnimation()
                tv_speed_btn?.let {
                    it.background =
                        getDrawable(com.evtevex.utils.R.drawable.bg_gradient_quickmating_10_btn)
                    it.text = "SVIP每天再送一次"
                    it.setOnClickListener2 {
                        refreshCallBtn(SPEED_CALL_BTN_LOADING);RouterManager.openVipActivityWithParams(
                            this,
                            0,
                            1,
                            0,
                            "7"
                        )
                    }
                }
            }
            // Loading changes only the text and removes the click; the background and ripple stay
            // as the previous state left them.
            SPEED_CALL_BTN_LOADING -> {
                tv_speed_btn?.text = "加载中..."
                tv_speed_btn?.setOnClickListener(null)
            }
            // Retry shows loading again and repeats the quota fetch; the result arrives through
            // speedLiveData or resultLiveData.
            SPEED_CALL_BTN_FAILED -> {
                tv_speed_btn?.text = "点我重试"
                tv_speed_btn?.setOnClickListener2 {
                    refreshCallBtn(SPEED_CALL_BTN_LOADING);mViewModel!!.fetchSpeed(speedType)
                }
            }
            // Entering CANCEL starts the ripple and the timeout, and each start() runs the full
            // duration again. A cancel click shows loading and ends matching; the next button
            // state comes from the view model.
            SPEED_CALL_BTN_CANCEL -> {
                civ_rippleView?.startRippleAnimation()
                countDownTimer?.start()
                tv_speed_btn?.let {
                    it.background =
                        getDrawable(com.evtevex.utils.R.drawable.bg_gradient_quickmating_10_btn)
                    it.text = "取消"
                    it.setOnClickListener2 {
                        refreshCallBtn(SPEED_CALL_BTN_LOADING);endQuick()
                        BuryingPointManager.callPoint(
                            true,
                            speedType,
                            true,
                            5,
                            5
                        )
                    }
                }
            }
            else -> throw RuntimeException("出错了")
        }

        // These three read callingState rather than btnState, which is why every caller sets
        // callingState before calling refreshCallBtn.
        refreshFloatBtn()
        refreshLastTimeUserCallBtn()
        refreshTitle()
    }

    /**
     * While matching is stopped, the title comes from the server bean, or is empty when there is
     * none; while matching, a fixed waiting message replaces it.
     */
    private fun refreshTitle() {
        L.method(TAG, "refreshTitle", "isCallingState=$callingState")
        if (callingState == SPEED_MATCH_STOP) {
            tv_callback_title?.text = mViewModel?.speedLiveData?.value?.title ?: ""
        } else {
            tv_callback_title?.text = "正在为您匹配有缘人，请稍后..."
        }
    }

    /**
     * Does nothing while the callback group is hidden. While matching, the callback button gets
     * the greyed background, and on one app variant a grey text colour as well, to match the toast
     * its click shows.
     */
    private fun refreshLastTimeUserCallBtn() {
        L.method(
            TAG,
            "refreshLastTimeUserCallBtn",
            "isCallingState=$callingState"
        )
        if (group_callback?.visibility == View.GONE) return
        if (callingState == SPEED_MATCH_START) {
            tv_callback_btn?.background =
                getDrawable(com.evtevex.utils.R.drawable.bg_gradient_quickmating_10_callback_btn_unable)
            if (AppConstants.pName() == AppConstants.MAJIA.SEARCHLOVE) {
                tv_callback_btn?.setTextColor(ContextCompat.getColor(this, R.color.c_999999))
            }
        } else {
            tv_callback_btn?.background =
                getDrawable(com.evtevex.utils.R.drawable.bg_gradient_quickmating_10_callback_btn)
            if (AppConstants.pName() == AppConstants.MAJIA.SEARCHLOVE) {
                tv_callback_btn?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        com.evtevex.utils.R.color.c_222222
                    )
                )
            }
        }
    }

    /**
     * 选择充值的价格，
     */
    fun getSetUserPay(type: String) {
        // Asks the server for the amount tied to the given option type. An amount of 0 shows
        // nothing; any other amount opens the top-up dialog.
        NetCommon.getSetUserPay(type, object : IntListener {
            override fun result(amount: Int) {
                if (amount == 0) return
                ReChargeUtils.hikeDialog(
                    this@QuickMating10Activity, true, false
                ) { type ->
                    if (type == "3") {
                    }
                }
            }
        })
    }

    /**
     * 刷新悬浮窗按钮
     */
    private fun refreshFloatBtn() {
        // The floating-window icon is shown only while matching and only for users whose sex is
        // "2". Its click starts the floating service with this activity as both the context and
        // the FloatingListener.
        L.method(TAG, "refreshFloatBtn", "isCallingState=$callingState")
        if (callingState == SPEED_MATCH_START && UserManager.getUserSex() == "2") {
            if (iv_small_window?.visibility != View.VISIBLE) iv_small_window?.visibility =
                View.VISIBLE
            iv_small_window?.setOnClickListener2 {
                FloatingWindowManager.getInstance().initFloatingSerVice(
                    this@QuickMating10Activity, this@QuickMating10Activity
                )
            }
        } else {
            if (iv_small_window?.visibility != View.GONE) iv_small_window?.visibility = View.GONE

        }
    }

    /**
     * Cancel and failure both simply close the page.
     */
    override fun onPayCancel() {
        finish()
    }

    override fun onPayFailure() {
        finish()
    }

    /**
     * Success stores a coin-recharge flag in preferences, closes the page and posts false on the
     * "tag_page_me" bus tag.
     */
    override fun onPaySuccess(payCode: String?) {
        SPUtils.getInstance().put("sp_key_user_coin_is_cz", "1")
        finish()
        RxBus.get().post("tag_page_me", false)
    }

    /**
     * If refreshCallbackInfo locked the callback area, the lock is still set during this resume's
     * refetch, so the pushed user is not overwritten. The lock is released 3000 ms later.
     */
    override fun onResume() {
        L.method(TAG, "onResume", topUserLocked, isPendingRefresh)
        super.onResume()
        if (topUserLocked) ThreadUtils.runOnUiThreadDelayed({ topUserLocked = false }, 3000)
        if (isPendingRefresh) mViewModel!!.fetchSpeed(speedType)
    }

    /**
     * While matching, the ripple animates only when the window has focus; when matching is
     * stopped, focus changes leave it alone.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        L.method(TAG, "onWindowFocusChanged", "hasFocus=" + hasFocus)
        super.onWindowFocusChanged(hasFocus)
        if (callingState == SPEED_MATCH_START) {
            if (hasFocus) civ_rippleView?.startRippleAnimation()
            else civ_rippleView?.stopRippleAnimation()
        }
    }

    override fun onStart() {
        L.method(TAG, "onStart")
        super.onStart()
        // Coming back to the page removes any floating window that was started from it.
        FloatingWindowManager.getInstance().destroyFloatingService()
    }

    override fun onStop() {
        L.method(TAG, "onStop")
        super.onStop()
        // If a speed floating window is active, matching keeps running in the background and only
        // an analytics point is recorded; in every other case, leaving the screen ends matching.
        if (FloatingWindowManager.getInstance().floatingType() == ENUM_FLOATING_WINDOW_TYPE.SPEED_VIDEO || FloatingWindowManager.getInstance().floatingType() == ENUM_FLOATING_WINDOW_TYPE.SPEED_AUDIO || FloatingWindowManager.getInstance().floatingType() == ENUM_FLOATING_WINDOW_TYPE.SPEED_VIDEO_10) {
            BuryingPointManager.callPoint(true, speedType, true, 5, 2)
        } else endQuick()
    }

    /**
     * Ignores null events and any event that arrives while a call is in progress. Type "3" needs
     * the microphone, "4" needs the camera and microphone, and "5" uses a separate permission
     * helper. Any other type is ignored.
     */
    @Subscribe(tags = [Tag("msg_quick_mating_10")], thread = EventThread.MAIN_THREAD)
    fun msgQuickMating(b: SocketBeanQuickMating?) {
        L.method(TAG, "msgQuickMating", "bean=" + b)
        b?.let {
            if (TUIKitLive.isCalling()) {
                Commom.toast("当前在通话中")
                return
            }
            when (it.type) {
                "3" -> PermissionUtils.permission("MICROPHONE")
                    .callback(object : PermissionUtils.SimpleCallback {
                        override fun onGranted() {
                            // The static from_uid is set before the check. Only the side whose own
                            // id equals from_uid places the call, and autoAnswer 1 selects the
                            // auto-answer state. After placing the call, users who are not female
                            // leave this page.
                            TRTCAudioCallActivity.from_uid = it.from_uid
                            if (TRTCAudioCallActivity.from_uid.equals(UserManager.getUserId())) {
                                BuryingPointManager.basePoint(
                                    "u_voice_call_Source",
                                    1,
                                    "4"
                                )
                                TUIKitImpl.requestAVCoinJustAudio(
                                    this@QuickMating10Activity,
                                    it.to_uid ?: "",
                                    "0",
                                    if (it.autoAnswer == 1) AppConstants.SPEED_TYPE.CALL_AUDIO_AUTO_ANSWER.state
                                    else AppConstants.SPEED_TYPE.CALL_AUDIO.state
                                )
                                if (!UserManager.isFemale()) finish()
                            }
                        }

                        override fun onDenied() {
                            Commom.toast("权限获取失败")
                        }
                    }).request()
                "4" -> PermissionUtils.permission(
                    "CAMERA",
                    "MICROPHONE"
                ).callback(object : PermissionUtils.SimpleCallback {
                    override fun onGranted() {
                        // Same flow as the audio branch, using the video call screen, the video
                        // analytics key and the video call states.
                        TRTCVideoCallActivity.from_uid = it.from_uid
                        if (TRTCVideoCallActivity.from_uid.equals(UserManager.getUserId())) {
                            BuryingPointManager.basePoint(
                                "u_Video_call_Source",
                                1,
                                "4"
                            )
                            TUIKitImpl.requestAVCoinJustVideo(
                                this@QuickMating10Activity,
                                it.to_uid ?: "",
                                "0",
                                if (it.autoAnswer == 1) AppConstants.SPEED_TYPE.CALL_VIDEO_AUTO_ANSWER.state
                                else AppConstants.SPEED_TYPE.CALL_VIDEO.state
                            )
                            if (!UserManager.isFemale()) finish()
                        }
                    }

                    override fun onDenied() {
                        Commom.toast("权限获取失败")
                    }
                }).request()
                "5" -> if (PermissionUtilF.checkVideoCallPermission(object :
                    PermissionUtilF.PermissionInterface {
                    override fun granting() {}
                    override fun granted() {
                        handleCall(it)
                    }

                    override fun denied() {
                        Commom.toast(
                            "权限获取失败"
                        )
                    }
                }
                    )
                ) handleCall(it)
                else -> {}
            }
        }
    }

    /**
     * Records an exit point, tears down the floating service (any exception is swallowed), ends
     * matching on the server and cancels the timeout.
     */
    override fun onDestroy() {
        L.method(TAG, "onDestroy")
        BuryingPointManager.callPoint(true, speedType, true, 5, 1)
        try {
            FloatingWindowManager.getInstance().destroyFloatingService()
        } catch (e: Exception) {
        }
        super.onDestroy()
        mViewModel!!.checkMatingStatus(speedType)
        countDownTimer?.cancel()
    }

    override fun onPause() {
        // Records whether matching was running when the page left the foreground; the START branch
        // of refreshCallBtn uses this to resume matching.
        isCallingStateOnStop = (callingState == SPEED_MATCH_START).also {
            L.d("xxxx isCallingStateOnStop = $it")
        }
        super.onPause()
    }

    /**
     * The button and ripple were already switched by the caller's post of 2, so this only sends
     * the start request.
     */
    private fun startQuick() {
        L.method(TAG, "startQuick")
        countDownTimer?.onFinish()
        mViewModel!!.submitQuickMating(speedType)
    }

    /**
     * Uses the same server call as the timeout and onDestroy; any UI change is left to what
     * resultLiveData reports.
     */
    private fun endQuick() {
        L.method(TAG, "endQuick")
        mViewModel!!.checkMatingStatus(speedType)
    }

    /**
     * Stops the ripple and cancels the timeout without touching the button; the caller sets the
     * next button state.
     */
    private fun resetQuickStateUi() {
        L.method(TAG, "endQuickStateUI")
        civ_rippleView?.stopRippleAnimation()
        countDownTimer?.cancel()
    }

    /**
     * Content is drawn under a transparent status bar with light icons, so the v_top spacer is
     * sized to the status-bar height to push the layout below it.
     */
    private fun initStateBar() {
        L.method(TAG, "initStateBar")
        ImmersionBar.with(this).fitsSystemWindows(false)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.white)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(false)
            .init()
        findViewById<View>(R.id.v_top)?.let {
            it.layoutParams.height = BarUtils.getStatusBarHeight()
        }
    }

    /**
     * Stores from_uid and stops the ripple for both sides of a match. Only the caller side sets
     * callingState to STOP, without redrawing the button, and places a video call with the "10"
     * call states.
     */
    private fun handleCall(bean: SocketBeanQuickMating) {
        L.method(TAG, "call", "bean=" + bean)
        TRTCVideoCallActivity.from_uid = bean.from_uid
        civ_rippleView?.stopRippleAnimation()
        bean.let {
            if (it.from_uid.equals(UserManager.getUserId())) {
                callingState = SPEED_MATCH_STOP
                TUIKitImpl.requestAVCoinJustVideo(this, it.to_uid ?: "", "0",
                    if (it.autoAnswer == 1) AppConstants.SPEED_TYPE.CALL_VIDEO_10_AUTO_ANSWER.state else AppConstants.SPEED_TYPE.CALL_VIDEO_10.state
                )
            }
        }
    }

    /**
     * Skipped while topUserLocked is set, so a user pushed by refreshCallbackInfo is not replaced
     * by server data. An empty or null lastTimeUid hides the whole callback group.
     */
    private fun refreshCallbackView(bean: SpeedBean) {
        L.method(TAG, "refreshCallbackView", bean, "topUserLocked=" + topUserLocked)
        if (topUserLocked) return
        if (!StringUtils.isEmpty(bean.lastTimeUid)) {
            group_callback?.visibility = View.VISIBLE
            // Callback calls pass source "7", where match calls pass "0". While matching, the
            // click shows a toast instead, so the user must cancel matching first.
            tv_callback_btn?.setOnClickListener2 {
                if (callingState == SPEED_MATCH_START) {
                    Commom.toast("取消速配再发起")
                    return@setOnClickListener2
                }
                when (speedType) {
                    1 -> TUIKitImpl.requestAVCoinJustAudio(
                        this@QuickMating10Activity,
                        bean.lastTimeUid ?: "",
                        "7",
                        AppConstants.SPEED_TYPE.CALL_AUDIO_CALLBACK.state
                    )//语音速配回拨
                    2 -> TUIKitImpl.requestAVCoinJustVideo(
                        this@QuickMating10Activity,
                        bean.lastTimeUid ?: "",
                        "7",
                        AppConstants.SPEED_TYPE.CALL_VIDEO_CALLBACK.state
                    )//视频速配回拨
                    3 -> TUIKitImpl.requestAVCoinJustVideo(
                        this@QuickMating10Activity,
                        bean.lastTimeUid ?: "",
                        "7",
                        AppConstants.SPEED_TYPE.CALL_VIDEO_10_CALLBACK.state
                    )//心动速配速配回拨
                }
            }
            tv_callback_name?.text = bean.lastTimeName
            (iv_callback_head as ImageView?)?.let {
                // The avatar URL is kept in the view's tag, so a repeat refresh with the same
                // avatar does not reload the image.
                if (it.tag != bean.lastTimeAvatar) {
                    it.tag = bean.lastTimeAvatar
                    ImageLoaderUtils.displayImageByRoundCheckViewWhOnPost(
                        bean.lastTimeAvatar,
                        it
                    )
                }
            }
        } else {
            group_callback?.visibility = View.GONE
        }
    }

    /**
     * Members here are static, so topUserLocked is shared by every instance of this page.
     */
    companion object {

        /**
         * 为true时不再刷新回拨信息
         */
        private var topUserLocked: Boolean = false

        private const val TAG = "QuickMating10Activity"

        /**
         * 匹配中
         */
        private const val SPEED_MATCH_START = 1

        /**
         * 匹配结束，或者匹配失败了，还没有去调用开始匹配
         */
        private const val SPEED_MATCH_STOP = 0

        /**
         * 加载中
         */
        private const val SPEED_CALL_BTN_LOADING = 5

        /**
         * 重新加载
         */
        private const val SPEED_CALL_BTN_FAILED = 6

        /**
         * 按钮点击开始
         */
        private const val SPEED_CALL_BTN_START = 1

        /**
         * 按钮点击取消
         */
        private const val SPEED_CALL_BTN_CANCEL = 4

        /**
         * 机会用完，开通VIP
         */
        private const val SPEED_CALL_BTN_VIP1 = 2

        /**
         * 机会用完，开通SVIP
         */
        private const val SPEED_CALL_BTN_SVIP = 3

        /**
         * 不能点击
         */
        private const val SPEED_CALL_BTN_UNABLE = 0

        /**
         * 结束速配页面
         */
        fun stopSpeed10(destroy: Boolean) {
            // Acts on the first instance that is not finishing or destroyed, then stops. With
            // destroy false it finds the page but does nothing; any exception is swallowed.
            L.method(TAG, "stopSpeed10", destroy)
            try {
                ActivityUtils.getActivityList()?.filterNotNull()?.forEach {
                    if (!it.isFinishing && !it.isDestroyed && it.javaClass.name == QuickMating10Activity::class.java.name) {
                        if (destroy) (it as QuickMating10Activity).finish()
                        return
                    }
                }
            } catch (e: Exception) {
            }
        }

        /**
         * 正在拨打界面，直接覆盖回拨的用户信息
         */
        fun refreshCallbackInfo(t: UserInfoBean) {
            // Pushes a bean carrying only the callback fields into the first open instance, then
            // sets the lock so the next quota refresh keeps it. The lock is set only when an
            // instance was found.
            L.method(TAG, "refreshCallbackInfo", t)
            try {
                ActivityUtils.getActivityList()?.filterNotNull()?.forEach {
                    if (!it.isFinishing && !it.isDestroyed && it.javaClass.name == QuickMating10Activity::class.java.name
                    ) {
                        (it as QuickMating10Activity).refreshCallbackView(SpeedBean().apply {
                            lastTimeUid = t.uid
                            lastTimeName = t.nickname
                            lastTimeAvatar = t.head_portrait
                        })
                        setTopUserLocked(true)
                        return
                    }
                }
            } catch (e: Exception) {
            }

        }

        /**
         * Set by refreshCallbackInfo and cleared by onResume after its delay.
         */
        fun setTopUserLocked(b: Boolean) {
            topUserLocked = b
        }
    }
}
