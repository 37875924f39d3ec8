/*
 * Shows a web page in an AgentWeb view inside a router-launched activity, styles its title bar and
 * system bars from injected extras, and exposes a JavaScript bridge named android to the page.
 * Through the bridge the page can navigate, share invite links, close itself and start a turntable
 * payment. initView styles the screen by type, and initData builds the web view lazily and
 * registers the bridge. A turntable payment goes from the bridge callback to a product bean, then
 * a coin pay dialog, then two chained order requests, and its outcome returns through the
 * PayResultsListener methods. pauseCount, raised on pause or pay success, tells onResume to ask
 * the page to reload its data.
 */
package com.galrilix.meet.mvvm.view.common

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import web.bridge.EmptyWebCallback
import web.bridge.WebJsBridge
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ColorUtils
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.galrilix.meet.R
import com.galrilix.meet.mvvm.view.main.per.PayBindingActivity
import com.galrilix.meet.mvvm.view.main.per.setting.SettingSVipActivity
import com.galrilix.meet.mvvm.vm.CommonViewModel
import com.evtevex.utils.base.BaseVmActivity
import com.evtevex.utils.bean.PayCreateOrder
import com.evtevex.utils.bean.PayOrder
import com.evtevex.utils.bean.PayProductListBean
import com.evtevex.utils.bean.TurntablePayBean
import com.evtevex.utils.constant.SpKeyConfig
import com.evtevex.utils.dialog.DialogMaker
import com.evtevex.utils.dialog.DialogUtils
import com.evtevex.utils.inter.AnyListener
import com.evtevex.utils.inter.PayListenerUtils
import com.evtevex.utils.inter.PayResultsListener
import com.evtevex.utils.listener.ModelListenerImpl
import com.evtevex.utils.manager.BuryingPointManager
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.model.PayModel
import com.evtevex.utils.model.ReChargeUtils
import com.evtevex.utils.net.ApiException
import com.evtevex.utils.net.ApiURL
import com.evtevex.utils.net.NetCommon
import com.evtevex.utils.util.CheckUtil
import com.evtevex.utils.util.Commom
import com.evtevex.utils.util.CommonUtil
import com.evtevex.utils.util.L
import com.evtevex.utils.util.floating_window.FloatingWindowManager
import com.evtevex.utils.widget.TitleMeetView
import w4.DialogController
import share.WechatShareHelper

@Route(path = "/YFFS/WebH5Activity")
class WebH5Activity : BaseVmActivity<CommonViewModel>(R.layout.activity_agreement_regulation),PayResultsListener {

    /**
     * Shown as the title bar text in the "99" branch when hasTitle is set, and in the default
     * branch.
     */
    @JvmField @Autowired var title: String = ""

    /**
     * Label for the title bar's ok button; a blank value hides it. onOkClick also matches this
     * exact text to decide where the button leads.
     */
    @JvmField @Autowired var okText: String = ""

    /**
     * Relative path appended to ApiURL.getBaseH5Url; a path containing app/turntable/index also
     * makes the activity listen for pay results.
     */
    @JvmField @Autowired var url: String = ""

    /**
     * Only the values 1 and 2 matter here: in onDestroy they bring the floating window's activity
     * back to the front.
     */
    @JvmField @Autowired var pageType = 0

    /**
     * Chooses the initView styling branch ("999", "998", "99" or default). "999" also switches the
     * theme in onCreate, and the value is handed back to the page through the bridge's type().
     */
    @JvmField @Autowired var type: String = ""

    @JvmField @Autowired(name = "result_code") var resultCode = 0

    /**
     * Passed to ApiURL.getBaseH5Url to choose the base address the page URL is built on.
     */
    @JvmField @Autowired var forceRelease = false

    // ===== 样式相关参数 =====
    @JvmField @Autowired(name = "mBgColor") var bgColor: Int = R.color.white
    @JvmField @Autowired(name = "mTransparentStatusBar") var transparentStatusBar: Boolean = false
    @JvmField @Autowired(name = "mStatusBarColor") var statusBarColor: Int = R.color.white
    @JvmField @Autowired(name = "mStatusBarDarkFont") var statusBarDarkFont: Boolean = false
    @JvmField @Autowired(name = "mNavigationColor") var navigationColor: Int = R.color.white
    @JvmField @Autowired(name = "mNavigationDarkIcon") var navigationDarkIcon: Boolean = true
    @JvmField @Autowired(name = "mHasTitle") var hasTitle: Boolean = true
    @JvmField @Autowired(name = "mIsFullScreen") var fullScreen: Boolean = false

    /**
     * Counts pauses, plus successful payments via onPaySuccess. onResume reloads the page's data
     * only when the count is above zero, so the first resume after onCreate skips the reload.
     */
    private var pauseCount: Int = 0

    /**
     * Built on first access, which must come after the layout is inflated because it attaches the
     * web view to ctl_h5. The full address is the base H5 URL plus the relative url, and loading
     * starts as soon as the instance is created.
     */
    private val agentWebLazy = lazy {
        val fullUrl = ApiURL.getBaseH5Url(forceRelease) + url
        L.d("H5地址：$fullUrl")
        AgentWeb.with(this@WebH5Activity)
            .setAgentWebParent(findViewById(R.id.ctl_h5), LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator(ColorUtils.getColor(com.evtevex.utils.R.color.c_580EFF))
            .setMainFrameErrorView(com.evtevex.utils.R.layout.agentweb_error_page, -1)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()
            .go(fullUrl)
    }

    /**
     * Reading mAgentWeb here forces the web view to be created before the bridge that wraps it.
     */
    private val androidApiLazy = lazy {
        val web = mAgentWeb
        val callback = androidApiCallBackAdapter()
        WebJsBridge(web, this, callback)
    }

    /**
     * Each override handles one action the page can request over the bridge. Navigation actions go
     * through RouterManager or start activities directly.
     */
    private fun androidApiCallBackAdapter(): EmptyWebCallback {
        return object : EmptyWebCallback() {
            override fun openVipSettings() {
                com.blankj.utilcode.util.ActivityUtils.startActivity(SettingSVipActivity::class.java)
            }

            /**
             * Closing from the page finishes the activity, which runs onDestroy and so removes the
             * pay listener and destroys the web view.
             */
            override fun closePage() {
                finish()
            }

            override fun openIntegralExchange() {
                CheckUtil.checkFastClick()
                RouterManager.h5Activity(
                    null,
                    url = "app/gainList/integralList.html",
                    title = "积分兑换",
                    okText = "兑换记录",
                    0
                )
            }

            override fun openPayBinding() {
                CheckUtil.checkFastClick()
                PayBindingActivity.start(this@WebH5Activity, 1)
            }


            override fun openUrlPage(targetUrl: String) {
                RouterManager.openUrlActivity(targetUrl)
            }

            /**
             * The payload is turned into a string and parsed as a TurntablePayBean; if parsing
             * yields null the call does nothing. isCardCharge "1" opens the coin pay dialog, and
             * any other value sends the user to the recharge page. The dialog is posted to the UI
             * thread because bridge callbacks need not arrive on it.
             */
            override fun onTurntableResult(value: Any?) {
                val bean = JSON.parseObject(value?.toString() ?: "", TurntablePayBean::class.java)
                if (bean == null) {
                    return
                }
                L.d("xxxx:大转盘：${value?.toString()}")
                if (bean.isCardCharge=="1"){
                    ThreadUtils.runOnUiThread {
                        openTurntablePayment(bean, this@WebH5Activity)
                    }
                }else{
                    RouterManager.openRechargeActivity()
                }

            }

            override fun openTurntableRecord() {
                RouterManager.openTurntableRecord()
            }
            /**
             * Lets the page read the type extra this activity was opened with.
             */
            override fun type(): String {
                return type ?: ""
            }

            override fun jsCall2Friend() {
                // The invite-code request reports failure through a toast; the fetched code is
                // appended to the shared invite link, which is shared without a code on failure.
                NetCommon.requestInvitationCode(object :
                    AnyListener {
                    override fun result(value: Any?) {
                        // The -1 sentinel is compared against the boxed result, so any other
                        // value, including a real code, skips the toast.
                        if (value == -1) {
                            Commom.toast("邀请码获取失败")
                        }
                        WechatShareHelper.getInstance().shareWebPage("https://h5.invite.example/app/invite/index1.html?code=${if (value == -1) "" else value ?: ""}",
                            "先视频，再约会","超多附近美女都在玩，快上车",0)
                    }
                })
            }

            /**
             * The code from the page is inserted into the query string as given, with no encoding.
             */
            override fun inviteWithCode(code: String) {
                WechatShareHelper.getInstance().shareWebPage("https://h5.invite.example/app/invite/index1.html?code=$code",
                    "先视频，再约会","超多附近美女都在玩，快上车",0)
            }

             override fun openRankingPage() {
                 RouterManager.h5Activity(this@WebH5Activity, url = "fankui/paihangbang.html", title = "排行榜", okText = "", 0)
            }

            override fun openFriendTreasure() {
                RouterManager.h5Activity(this@WebH5Activity, url = "fankui/jiaoyoubaodian.html", title = "交友宝典", okText = "", 0)
            }
            override fun showDownloadToast() {
               Commom.toast("下载")
            }

        }
    }

    private val androidApi: WebJsBridge
        get() = androidApiLazy.value

    private val mAgentWeb: AgentWeb
        get() = agentWebLazy.value

    /**
     * The theme has to be set before super.onCreate inflates the views, so the full-screen theme
     * for type "999" is applied first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if(type=="999"){
            setTheme(R.style.FullScreenAppTheme)
        }
        super.onCreate(savedInstanceState)
        pauseCount = 0
    }

    /**
     * For type "999" the title is hidden and fixed white bars with a transparent status bar are
     * drawn over the content. "998" only hides the title, and "99" builds the bars from the
     * injected style extras. Any other type shows the title and sets up the ok button from okText.
     */
    override fun initView() {
        setActivityBackgroundColor(bgColor)
        if (type=="999"){
            findViewById<TitleMeetView>(R.id.tmv_title).visibility=View.GONE
            com.gyf.immersionbar.ImmersionBar.with(this)
                .fitsSystemWindows(false)

                .navigationBarDarkIcon(true)         // 导航栏图标深色
                .navigationBarColor(R.color.white) // 导航栏颜色
                .statusBarColor(R.color.white)
                .statusBarDarkFont(false)
                .transparentStatusBar()
                .init()
        }else if (type=="998"){
            findViewById<TitleMeetView>(R.id.tmv_title).visibility=View.GONE
        }else if (type=="99"){
            findViewById<TitleMeetView>(R.id.tmv_title).visibility=View.GONE
            val bar = com.gyf.immersionbar.ImmersionBar.with(this)
                    .navigationBarDarkIcon(navigationDarkIcon)      // 导航栏图标深色
                    .navigationBarColor(navigationColor)   // 导航按钮颜色
                    .statusBarColor(statusBarColor)         // 状态栏颜色
                    .statusBarDarkFont(statusBarDarkFont)       // 状态栏字色
            // Options are collected on the builder first; nothing is applied until bar.init() at
            // the end of this branch.
            if (transparentStatusBar) {
                bar.transparentBar()   // 透明状态栏
            }
            findViewById<TitleMeetView>(R.id.tmv_title).visibility=if (hasTitle) View.VISIBLE else View.GONE
            if (hasTitle){
                findViewById<TitleMeetView>(R.id.tmv_title).setTitleText(title)
                // A non-blank label shows the ok button (type 2); otherwise type 0 with empty text
                // hides it.
                if (!StringUtils.isTrimEmpty(okText)) {
                    findViewById<TitleMeetView>(R.id.tmv_title).setTitleOkText(okText)
                    findViewById<TitleMeetView>(R.id.tmv_title).setOkType(2)
                } else {
                    findViewById<TitleMeetView>(R.id.tmv_title).setOkType(0)
                    findViewById<TitleMeetView>(R.id.tmv_title).setTitleOkText("")
                }
            }
            // fitsSystemWindows(false) lets the page draw under the system bars.
            if (fullScreen) {
                bar.fitsSystemWindows(false)
            }
            bar.init()
        }else{
            findViewById<TitleMeetView>(R.id.tmv_title).visibility=View.VISIBLE
            findViewById<TitleMeetView>(R.id.tmv_title).setTitleText(title)
            if (!StringUtils.isTrimEmpty(okText)) {
                findViewById<TitleMeetView>(R.id.tmv_title).setTitleOkText(okText)
                findViewById<TitleMeetView>(R.id.tmv_title).setOkType(2)
            } else {
                findViewById<TitleMeetView>(R.id.tmv_title).setOkType(0)
                findViewById<TitleMeetView>(R.id.tmv_title).setTitleOkText("")
            }

        }
    }

    override fun initData() {
        setupAgentWeb()
    }

    override fun initObserver() {
    }

    @SuppressLint("JavascriptInterface")
    private fun setupAgentWeb() {
        if (url.contains("app/turntable/index")){
            PayListenerUtils.addPayResultListener(this)
        }
        mAgentWeb.getJsInterfaceHolder()?.addJavaObject("android", androidApi)
        // 初始化完成后立即恢复 WebView 生命周期
        mAgentWeb.getWebLifeCycle()?.onResume()
    }


    /**
     * Only the two exact labels are handled, and any other label does nothing. Both open the same
     * gold list page; type "102" or "103" is what tells them apart.
     */
    override fun onOkClick(v: View?) {
        if (okText=="积分清单"){
            RouterManager.h5Activity(
                this,
                url = "app/gainList/goldList.html",
                title = "积分流水清单",
                okText = "",
                0,
                type = "102"
            )
        }else if (okText=="兑换记录"){
            RouterManager.h5Activity(
                this,
                url = "app/gainList/goldList.html",
                title = "积分兑换记录",
                okText = "",
                0,
                type = "103"
            )
        }
    }

    /**
     * The web view is paused before the activity, and each pause marks the page for a data reload
     * on the next resume.
     */
    override fun onPause() {
        mAgentWeb.getWebLifeCycle()?.onPause()
        super.onPause()
        pauseCount++
    }

    override fun onResume() {
        mAgentWeb.getWebLifeCycle()?.onResume()
        super.onResume()
        // 暂停过或支付成功后再回到页面时，调用 H5 的 vm.getPages
        if (pauseCount > 0) {
            mAgentWeb.getJsAccessEntrace()?.quickCallJs("vm.getPages")
        }
        // Also clears any progress dialog left open by pay() when the user returns from the
        // payment flow.
        DialogMaker.dismissProgressDialog()
    }

    override fun onDestroy() {
        // Removed on every page, whether or not setupAgentWeb added it.
        PayListenerUtils.removePayResultListener(this)
        mAgentWeb?.getWebLifeCycle()?.onDestroy()
        super.onDestroy()
        if (pageType == 1 || pageType == 2) {
            FloatingWindowManager.getInstance().moveActivityToFront()
        }
    }

    /**
     * Stops with a toast unless the agreement box is selected. Otherwise it shows a progress
     * dialog and creates an order; if both product_id and order_id are present, it saves the order
     * id as the prepay id and submits payment on the channel isAlipay chooses. On success
     * ReChargeUtils.hike gets "2" for the isAlipay path and "1" for the other.
     */
    private fun pay(
        dialog: DialogController,
        tvAgreement: TextView,
        isFirstRecharge: Boolean,
        productBean: PayProductListBean.ProductListBean,
        isAlipay: Boolean,
        awardId: String
    ) {
        if (!tvAgreement.isSelected) {
            Commom.toast("请阅读并勾选《充值协议》")
            return
        }
        DialogMaker.showProgressDialog(this, true)
        val payModel = PayModel()
        payModel.payCreateOrderH5(
            productBean.id.toString(), 1,
            productBean.price.toString(),
            isFirstRecharge,
            awardId,
            object : ModelListenerImpl<PayCreateOrder>() {
                override fun onApiError(e: ApiException) {
                    super.onApiError(e)
                }

                override fun onSuccess(data: PayCreateOrder?) {
                    if (data != null) {
                        // A reply missing either id ends the flow silently, leaving the progress
                        // dialog for onResume or the pay callbacks to dismiss.
                        if (StringUtils.isTrimEmpty(data.product_id) || StringUtils.isTrimEmpty(data.order_id)) {
                            return
                        }

                        SpKeyConfig.savePrepayId(data.order_id)

                        PayModel().payOrder(
                            data.product_id,
                            1,
                            if (isAlipay) "C60b1b7d79e1da" else "C60e6bcabbd136",
                            data.order_id,
                            object : ModelListenerImpl<PayOrder>() {
                                override fun onApiError(
                                    e: ApiException
                                ) {
                                    super.onApiError(e)
                                }

                                override fun onSuccess(p: PayOrder) {
                                    ReChargeUtils.hike(
                                        data.product_id,
                                        p,
                                        if (isAlipay) "2" else "1",
                                    )
                                }
                            })
                    }

                }
            })



        // Runs right after the order request is sent, so the pay dialog closes without waiting for
        // any reply.
        dialog.dismiss()
    }

    /**
     * One click handler serves every view in the dialog. First-recharge is read from the selection
     * of iv_23 at click time, and the agreement state is kept as the selection of
     * tv_agreement_select, which pay() checks.
     */
    private fun showCoinPayDialog(price: String, bean: PayProductListBean.ProductListBean,awardId:String) {
        DialogUtils.showCoinPayDialog2(
            price,
            bean,
            bean.card_info,
            this
        ) { dialog, view ->
            val isFirstRecharge = dialog.holderView!!.findViewById<ImageView>(R.id.iv_23).isSelected
            val tvAgreement = dialog.holderView!!.findViewById<TextView>(R.id.tv_agreement_select)
            when (view.id) {
                R.id.tv_agreement_select -> {
                    tvAgreement.isSelected = !tvAgreement.isSelected
                }

                R.id.tv_agreement -> {
                    RouterManager.h5Activity(this,
                        url = "app/protocol/index.html",
                        title = "用户充值协议",
                        okText = "",
                        0,
                        type = "3"
                    )
                }

                R.id.v_alipy -> {
                    // The last argument, "0" here and "1" for the other button, records which pay
                    // button was used.
                    BuryingPointManager.basePoint("u_Coin_recharge_type01",0,"0")
                    pay(
                        dialog,
                        tvAgreement,
                        isFirstRecharge,
                        bean,
                        true,
                        awardId
                    )

                }

                R.id.v_wechat -> {
                    BuryingPointManager.basePoint("u_Coin_recharge_type01",0,"1")
                    pay(
                        dialog,
                        tvAgreement,
                        isFirstRecharge,
                        bean,
                        false,
                        awardId
                    )
                }
            }
        }
    }

    /**
     * Copies the turntable fields onto a product bean, mapping sendWord to icon_sign_type and
     * sendGold to addcoin. productBean.price keeps the raw value used for order creation, while
     * the dialog gets the cent2yuan result for display.
     */
    private fun openTurntablePayment(
        bean: TurntablePayBean,
        context: WebH5Activity
    ) {
        val productBean = PayProductListBean.ProductListBean()
        productBean.id = bean.id
        productBean.price = bean.price
        val money = CommonUtil.cent2yuan(bean.price)
        productBean.goldcoin = bean.goldcoin
        productBean.card_info = bean.card_info
        productBean.icon_sign_type = bean.sendWord
        productBean.addcoin = bean.sendGold
        val awardId = bean.award_id
        context.showCoinPayDialog(money, productBean, awardId)
    }
    /**
     * Cancel and failure only close the progress dialog; no reload of the page's data is marked
     * here.
     */
    override fun onPayCancel() {
        DialogMaker.dismissProgressDialog()
    }

    override fun onPayFailure() {
        DialogMaker.dismissProgressDialog()
    }

    /**
     * Raising pauseCount makes the next onResume reload the page's data, even if no pause was
     * counted before.
     */
    override fun onPaySuccess(price: String?) {
        pauseCount++
        DialogMaker.dismissProgressDialog()
    }
}
