/*
 * Shows a coin recharge screen: a three-column grid of coin products from PayViewModel, with a
 * header for a VIP product and an optional month card, plus a customer-service link. Tapping a
 * product opens a pay dialog. The dialog needs the agreement ticked before startPay asks the view
 * model to create an order. The activity registers itself as a PayResultsListener in initView and
 * unregisters in onDestroy. Its pay callbacks close the progress dialog, show the outcome and call
 * initData again to reload data. isMonthCardOrder, set either by a grid click or by the month card
 * flow, decides which success message onPaySuccess shows.
 */
package com.galrilix.meet.mvvm.view.main.per.pay

import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hwangjr.rxbus.RxBus
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galrilix.meet.R
import com.galrilix.meet.mvvm.view.main.per.setting.ServicesActivity
import com.galrilix.meet.mvvm.vm.PayViewModel
import com.evtevex.utils.base.BaseVmActivity
import com.evtevex.utils.bean.CoinDialogBean
import com.evtevex.utils.bean.MonthCard
import com.evtevex.utils.bean.PayOrder
import com.evtevex.utils.bean.PayProductListBean
import com.evtevex.utils.bean.PayProductListBean.PayPlatChannel
import com.evtevex.utils.bean.PayProductListBean.ProductListBean
import com.evtevex.utils.constant.AppConstants
import com.evtevex.utils.constant.AppConstants.MAJIA
import com.evtevex.utils.constant.RxBusTags
import com.evtevex.utils.dialog.DialogMaker
import com.evtevex.utils.dialog.DialogUtils
import com.evtevex.utils.inter.AnyListener
import com.evtevex.utils.inter.AnyListener2
import com.evtevex.utils.inter.PayListenerUtils
import com.evtevex.utils.inter.PayResultsListener
import com.evtevex.utils.manager.BuryingPointManager
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.model.PayModel
import com.evtevex.utils.model.ReChargeUtils
import com.evtevex.utils.net.ApiURL
import com.evtevex.utils.util.CheckUtil
import com.evtevex.utils.util.Commom
import com.evtevex.utils.util.CommonUtil
import com.evtevex.utils.util.floating_window.FloatingWindowManager
import w4.DialogController

@Route(path = "/YFFS/RechargeActivity")
class RechargeActivity : BaseVmActivity<PayViewModel>(R.layout.activity_per_recharge), PayResultsListener,
    AnyListener {

    /**
     * Read from the "result_code" extra; interceptBack passes it back to the caller as the
     * activity result code.
     */
    @JvmField
    @Autowired(name = "result_code")
    var resultCode = 0
    /**
     * When this is 1 or 2, onDestroy brings the floating window's activity to the front.
     */
    @JvmField
    @Autowired
    var pageType: Int = 0
    /**
     * Replaced as a whole on each non-empty channels emission; a null or empty emission keeps the
     * previous channels.
     */
    val channelList: MutableList<PayPlatChannel> = arrayListOf()

    /**
     * Set by a grid item click; priceYuan is derived from its price for the pay dialog.
     */
    var selectedBean: ProductListBean? = null
    var isAgreed = false
    var priceYuan: String = ""

    /**
     * Lazy because productList is declared further down and is still null while earlier
     * initializers run; by the first access in initView the list exists.
     */
    val rvAdapter by lazy {
        object : BaseQuickAdapter<ProductListBean, BaseViewHolder>(R.layout.item_rv_recharge_grid,productList) {
            override fun convert(h: BaseViewHolder, t: ProductListBean) {
                // Starts from the list price. activity_type "1" swaps in discount_price, and "2"
                // with a non-empty day_bili_content shows that text as a tag instead.
                var price = t.price
                // Views are recycled, so the tag visibility and the grey present-coin colour are
                // reset for each item; otherwise a cell could keep the previous item's tag.
                h.setGone(R.id.tv_describe, true)
                h.setTextColor(
                    R.id.tv_present_coin,
                    ContextCompat.getColor(this@RechargeActivity, R.color.c_858b98)
                )
                if (t.activity_type == "1") {
                    price = t.discount_price
                } else if (t.activity_type == "2" && !StringUtils.isEmpty(t.day_bili_content)) {
                    // Example: activity_type "2" with an empty day_bili_content skips this branch,
                    // so the tag stays hidden and the present-coin text stays grey.
                    h.setGone(R.id.tv_describe, false).setText(R.id.tv_describe, t.day_bili_content)
                        .setTextColor(
                            R.id.tv_present_coin,
                            ContextCompat.getColor(
                                this@RechargeActivity,
                                when (AppConstants.pName()) {
                                    AppConstants.MAJIA.SHEMISS, AppConstants.MAJIA.FOREGATHER, AppConstants.MAJIA.NEARBYAPPOINTMENT -> R.color.c_ffb413
                                    else -> R.color.c_fd7440
                                }
                            )
                        )
                }
                // The price shown is CommonUtil.cent2yuan of the chosen price; a blank
                // addcoin_countent shows an empty string.
                h.setText(R.id.tv_icon, t.goldcoin)
                    .setText(R.id.tv_money, "￥${CommonUtil.cent2yuan(price)}")
                    .setText(R.id.tv_present_coin, if (StringUtils.isEmpty(t.addcoin_countent)) "" else t.addcoin_countent)
                // Price colour per app name; apps not listed keep the layout's own colour.
                when (AppConstants.pName()) {
                    MAJIA.ASJY -> {
                        h.setTextColor(
                            R.id.tv_money,
                            ContextCompat.getColor(this@RechargeActivity, R.color.c_fb5a11)
                        )
                    }

                    MAJIA.SEARCHLOVE -> {
                        h.setTextColor(
                            R.id.tv_money,
                            ContextCompat.getColor(this@RechargeActivity, R.color.c_72c000)
                        )
                    }

                    MAJIA.SHEMISS -> {
                        val tv = h.getView<TextView>(R.id.tv_describe)
                        // In SHEMISS, onelimit picks the tag background; any value other than 1, 2
                        // or 4 uses the plain shape.
                        when (t.onelimit) {
                            "1" -> tv.setBackgroundResource(R.drawable.shape_10_73e5ff)
                            "2" -> tv.setBackgroundResource(R.drawable.shape_10_ffb62f)
                            "4" -> tv.setBackgroundResource(R.drawable.shape_10_ff5c5c)
                            else -> tv.setBackgroundResource(R.drawable.shape_100_000)
                        }
                        h.setTextColor(
                            R.id.tv_money,
                            ContextCompat.getColor(this@RechargeActivity, R.color.black)
                        )
                    }

                    else -> {}
                }
            }
        }.apply {
            // Logs the 1-based position, then opens the pay dialog for the tapped product.
            setOnItemClickListener { adapter, view, position ->
                BuryingPointManager.basePoint("u_Coin_recharge_type", 0, "${position + 1}")
                // A grid purchase is always treated as a coin order, so the month card flag is
                // cleared before the dialog opens.
                isAgreed = false;selectedBean = data[position]
                priceYuan =
                    CommonUtil.cent2yuan(selectedBean!!.price)
                showCoinPay(isAgreed, priceYuan, selectedBean!!);
            }
        }
    }
    /**
     * Called at startup and again after a successful payment to refresh the month cards, pay info
     * and product list.
     */
    override fun initData() {
        PayProductListBean.requestByLocalOrServer(object : AnyListener2<List<MonthCard>> {
            override fun result(o: List<MonthCard>?) {
                // A null result leaves monthCards empty, so onMonthCardClick then finds no card
                // details.
                monthCards.clear();monthCards.addAll(o ?: listOf())
            }
        }, true)
        mViewModel!!.loadPayInfo()
        mViewModel!!.loadProducts()
    }

    override fun initObserver() {
        mViewModel!!.apply {
            products.observe(this@RechargeActivity) {
                rvAdapter.setList(it)
            }
            wallet.observe(this@RechargeActivity) {
                it?.let { user ->
                    SPUtils.getInstance().put("sp_key_user_coin", user.goldcoin)
                    findViewById<TextView>(R.id.tv_2).text = user.goldcoin
                }
            }
            channels.observe(this@RechargeActivity) {
                if (it.isNullOrEmpty()) {
                    return@observe
                }
                channelList.clear()
                channelList.addAll(it)
            }
            // The first emission builds the header; later emissions only refill its views, so the
            // header is inflated once per activity.
            selectedProduct.observe(this@RechargeActivity) {
                if (needHeader) {
                    addHeader(it!!)
                    needHeader = false
                } else {
                    fillProductInfo(it!!)
                }
            }
        }
    }

    override fun initView() {
        // Must be paired with the removal in onDestroy so the listener list does not keep this
        // activity.
        PayListenerUtils.addPayResultListener(this)
        findViewById<RecyclerView>(R.id.rv).apply {
            layoutManager = GridLayoutManager(this@RechargeActivity, 3)
            adapter = rvAdapter
        }
        if (AppConstants.pName() == MAJIA.SHEMISS) setStatusBar(R.color.c_f8f8f8)
        //联系客服
        val text  = getString(R.string.str_me_recharge_bottom_tips)
        val spannableString = SpannableStringBuilder()
        spannableString.append(text)
        // The string resource must contain this phrase; otherwise indexOf returns -1 and setSpan
        // rejects the negative start.
        val start: Int = text.indexOf("联系客服(点我找客服)")
        val end: Int = start + "联系客服(点我找客服)".length
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Opens a chat with the service account and then clears the service unread
                    // state.
                    RouterManager.Companion.openUrlActivity(
                        "yffs://meet.com/YFFS/ChatActivity" + "?uid=" + ApiURL.tenImServiceIM + "&"
                    )
                    RxBusTags.imNewServiceMsgClear()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            },start,end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val colorInt: Int
        when (AppConstants.pName()) {
            AppConstants.MAJIA.COMEMEET,AppConstants.MAJIA.SHEMISS -> colorInt = ContextCompat.getColor(this@RechargeActivity, R.color.black)
            AppConstants.MAJIA.SEARCHLOVE,AppConstants.MAJIA.ASJY -> colorInt = ContextCompat.getColor(this@RechargeActivity, R.color.c_fb5a11)
            else -> {
                colorInt = ContextCompat.getColor(this@RechargeActivity, R.color.c_yf_theme)
            }
        }
        // Colours the same range as the clickable span, using the app-specific colour chosen
        // above.
        spannableString.setSpan(ForegroundColorSpan(colorInt), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tv_customer_service).apply {
            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
            movementMethod = LinkMovementMethod.getInstance()
            this.text = spannableString
        }
    }
    override fun interceptBack(): Boolean {
        // Returns the balance shown in tv_2 as the "data" extra so the caller can update its own
        // display.
        setResult(resultCode, Intent().putExtra("data", findViewById<TextView>(R.id.tv_2).text))
        return super.interceptBack()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (pageType == 1|| pageType == 2) FloatingWindowManager.Companion.getInstance().moveActivityToFront()
        PayListenerUtils.removePayResultListener(this)
    }

    override fun onOkClick(v: View?) {
        RouterManager.Companion.openInventoryActivity(1)
    }

    /**
     * Reopens the month card flow only for a month card order when the value is "13", the same
     * number as the dialogType set in onPayFailure.
     */
    override fun result(o: Any?) {
        if (o=="13"&&isMonthCardOrder){
            monthCardLayout?.performClick()
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides any progress dialog left open by startPay when the screen leaves the foreground.
        DialogMaker.dismissProgressDialog()
    }

    override fun onPayCancel() {
        DialogMaker.dismissProgressDialog()
        ToastUtils.showShort(resources.getString(R.string.str_pay_cancel))
    }

    override fun onPayFailure() {
        DialogMaker.dismissProgressDialog()
        val coinDialogBean = CoinDialogBean()
        coinDialogBean.dialogType = 13
        DialogUtils.addCoinBean(coinDialogBean)
    }

    override fun onPaySuccess(orderId: String?) {
        // Records that the user has recharged and posts false under "tag_page_me" before showing
        // the result.
        SPUtils.getInstance().put("sp_key_user_coin_is_cz", "1");DialogMaker.dismissProgressDialog()
        RxBus.get().post("tag_page_me",false)
        if (isMonthCardOrder){
            // The month card success dialog uses cardName, cardLevel and payGiveCoin from
            // onMonthCardClick; a blank payGiveCoin falls back to the fixed coin text.
            DialogUtils.showMonthSuccessfulDialog(this,cardName,cardLevel,if(StringUtils.isTrimEmpty(payGiveCoin)) "+300金币" else payGiveCoin,true,object :AnyListener{
                override fun result(o: Any?) {
                    initData()
                }
            })
        }
        else {
            ToastUtils.showShort(
                resources.getString(R.string.str_pay_successful)
            );initData()
        }

    }

    /**
     * Header views stay null until addHeader runs, so fillProductInfo's safe calls do nothing to
     * views before that.
     */
    private var tvName: TextView? = null
    private var tvTip: TextView? = null
    private var tvCharge: TextView? = null
    private var monthCardLayout: ConstraintLayout? = null
    private var tvNameMonth: TextView? = null
    private var tvTipMonth: TextView? = null
    private var tvChargeMonth: TextView? = null

    private var tvPreference: TextView? = null
    var payGiveCoin: String? = null
    /**
     * Inflates the header, binds its views, fills them, and replaces any existing header so
     * repeated calls never stack headers.
     */
    private fun addHeader(productListBean: ProductListBean) {
        val headView =
            LayoutInflater.from(this).inflate(R.layout.item_rv_recharge_header, null, false)
        tvName = headView.findViewById(R.id.tv_name)
        tvTip = headView.findViewById(R.id.tv_tip)
        tvCharge = headView.findViewById(R.id.tv_charge)
        tvPreference = headView.findViewById(R.id.tv_preference_describe)
        // The VIP click captures the product from the first emission; later fillProductInfo calls
        // do not rebind it.
        headView.findViewById<ConstraintLayout>(R.id.cl).setOnClickListener { openVip(productListBean) }
        monthCardLayout = headView.findViewById(R.id.cl_month)
        tvNameMonth = headView.findViewById(R.id.tv_name_month)
        tvTipMonth = headView.findViewById(R.id.tv_tip_month)
        tvChargeMonth = headView.findViewById(R.id.tv_charge_month)
        fillProductInfo(productListBean)
        rvAdapter.removeAllHeaderView()
        rvAdapter.addHeaderView(headView, 0, 1)
    }

    /**
     * Set in onMonthCardClick from card_name, then shown by the month card success dialog.
     */
    var cardLevel=0//2=黄金；3=钻石；其余为1
    var cardName:String? = ""
    private fun fillProductInfo(productListBean: ProductListBean) {
        tvName?.text = productListBean.day_give
        tvTip?.text = productListBean.pay_give
        // The header shows price as received, without the cent2yuan conversion used in the grid.
        tvCharge?.text = "￥${productListBean.price}"
        when (AppConstants.pName()) {
            AppConstants.MAJIA.FOREGATHER -> {
                tvName?.setTextColor(ContextCompat.getColor(this, R.color.c_2))
                tvTip?.setTextColor(ContextCompat.getColor(this, R.color.c_2))
                tvCharge?.setTextColor(ContextCompat.getColor(this, R.color.c_2))
                tvPreference?.setTextColor(ContextCompat.getColor(this, R.color.c_fA6400))
            }

            AppConstants.MAJIA.NEARBYAPPOINTMENT -> {
                tvCharge?.setTextColor(ContextCompat.getColor(this, R.color.c_6DA4FC))
                tvPreference?.setTextColor(ContextCompat.getColor(this, R.color.c_ffb413))
            }

            AppConstants.MAJIA.ASJY -> {
                tvCharge?.setTextColor(ContextCompat.getColor(this, R.color.c_FFB942))
                tvPreference?.setTextColor(ContextCompat.getColor(this, R.color.c_ffc544))
            }

            AppConstants.MAJIA.SHEMISS->{
                tvCharge?.text = "开通"
                tvCharge?.setTextColor(ContextCompat.getColor(this, R.color.white))
            }

            else -> {}
        }
        // A blank forvip shows the default VIP bonus text.
        tvPreference?.text =
            if (!StringUtils.isTrimEmpty(productListBean.forvip)) productListBean.forvip else "vip至高享10%额外赠送"
        // When forvip mentions contacting service, the line turns blue and opens ServicesActivity
        // on tap.
        if (!StringUtils.isTrimEmpty(productListBean.forvip)&&productListBean.forvip.contains("联系客服")) {
            tvPreference?.setTextColor(ContextCompat.getColor(this, R.color.c_019fff))
            tvPreference?.setOnClickListener { openServices() }
        }
        // A null card_info hides the month card block, and the code below is skipped.
        monthCard=productListBean.card_info
        monthCardLayout?.visibility=
            if ( monthCard!=null) View.VISIBLE else View.GONE

        if (monthCardLayout?.visibility==View.VISIBLE){
            // product_id picks the background and price colour; unknown ids use the style of card
            // 1.
            when(monthCard!!.product_id){
                "1"-> setMonthStyle(R.mipmap.bg_recharge_month1,R.color.c_b3bbdd)
                "2"-> setMonthStyle(R.mipmap.bg_recharge_month2,R.color.c_F8CE69)
                "3"-> setMonthStyle(R.mipmap.bg_recharge_month3,R.color.c_69c0ff)
                else-> setMonthStyle(R.mipmap.bg_recharge_month1,R.color.c_b3bbdd)
            }
            payGiveCoin=monthCard!!.pay_give_coin
            tvNameMonth?.text = monthCard!!.cardexp
            tvTipMonth?.text = monthCard!!.cardtime
            // A non-blank expire_time means the card is active, so the button shows the renew
            // label instead of the price.
            tvChargeMonth?.text = if ( !StringUtils.isTrimEmpty(monthCard!!.expire_time)) "续费" else "￥${monthCard!!.price}"
            monthCardLayout?.setOnClickListener { onMonthCardClick() }
        }

    }

    private fun setMonthStyle(res: Int, res2: Int){
        monthCardLayout?.setBackgroundResource(res)
        tvChargeMonth?.setTextColor(ContextCompat.getColor(this, res2))
    }
    /**
     * Marks the next payment as a month card order so onPaySuccess shows the month card dialog
     * instead of a toast.
     */
    private fun onMonthCardClick(){
            isMonthCardOrder=true
            BuryingPointManager.basePoint("u_Monthly_card_Source", 1, "2")
            DialogUtils.showMonthDayExpireDialogNew(this, true, object :
                PayModel.PayMonthCard {
                override fun call(type: String, pid: String, order: PayOrder?, payType: String) {
                    // For types 1 and 2, the card details are looked up by pid in monthCards; if
                    // nothing matches, the values from the previous order stay.
                    if (type=="1"||type=="2") {
                        monthCards.filter { itss -> itss.id == pid }
                            .apply {
                                if (this.isNotEmpty()) {
                                    payGiveCoin = this[0].pay_give
                                    // Checked in order: a name containing "黄金" gives 2, one
                                    // containing "钻石" gives 3, and any other name or null gives 1.
                                    cardLevel=when{this[0].card_name?.contains("黄金")==true->2 this[0].card_name?.contains("钻石")==true->3 else->1}
                                    cardName=this[0].card_name
                                }
                            }
                        // The order is passed on only when the dialog supplied one.
                        if (order != null) ReChargeUtils.hike(pid, order, payType)
                    }
                }
            })

    }
    var dialogView: View? = null
    var isMonthCardOrder:Boolean = false//是否是月卡充值
    /**
     * The parameter overwrites the field, so each dialog starts with the flag of its caller.
     */
    private fun showCoinPay(isMonthCardOrder:Boolean,priceYuan: String, bean: ProductListBean) {
        this.isMonthCardOrder=isMonthCardOrder
        dialogView = DialogUtils.showCoinPayDialog2(
            priceYuan,
            bean,monthCard, this
        ) { dialog: DialogController, view: View ->
            val selected = dialogView!!.findViewById<ImageView>(R.id.iv_23).isSelected
            // The agreement checkbox; it toggles here and startPay checks it before any order is
            // made.
            val v = dialogView!!.findViewById<TextView>(R.id.tv_agreement_select)
            when (view.id) {
                R.id.tv_agreement_select -> {
                    v.isSelected = !v.isSelected
                }

                R.id.tv_agreement -> {
                    RouterManager.Companion.h5Activity(
                        this@RechargeActivity,
                        "app/protocol/index.html", "用户充值协议",
                        "", 0, null, "3"
                    )
                }
                // The WeChat and Alipay buttons differ only in the logged value and the isAlipay
                // flag.
                R.id.v_wechat->{
                    BuryingPointManager.basePoint("u_Coin_recharge_type01",0, "1")
                    startPay(dialog,
                        v,selected,bean,false)
                }
                R.id.v_alipy->{
                    BuryingPointManager.basePoint("u_Coin_recharge_type01",0, "0")
                    startPay(dialog,
                    v,selected,bean,true)
                }
            }
        }
    }

    /**
     * Without the agreement ticked, only a toast is shown and no progress dialog or order is
     * created.
     */
    private fun startPay(dialog: DialogController,tvProtrol:TextView,isMonthCardOrder:Boolean,bean: ProductListBean,isAlipay:Boolean) {
        if (!tvProtrol.isSelected) {
            Commom.toast("请阅读并勾选《充值协议》");return
        }
        // Not cancelable; the pay callbacks or onPause dismiss it.
        DialogMaker.showProgressDialog(
            this@RechargeActivity,
            false
        )
        // Sends discount_price, not price, with a fixed count of 1; the dialog closes right after
        // the request is made.
        mViewModel!!.createOrder(bean.id,bean.discount_price,1,isAlipay,isMonthCardOrder)
        dialog.dismiss()
    }
    private fun openServices() {
        CheckUtil.checkFastClick();com.blankj.utilcode.util.ActivityUtils.startActivity(ServicesActivity::class.java)
    }
    /**
     * typer and member_lev are parsed with toInt, which throws on non-numeric text; subtracting 1
     * makes them zero-based.
     */
    fun openVip(productListBean: ProductListBean){
        CheckUtil.checkFastClick()
        BuryingPointManager.basePoint("u_VIP_Source", 1, "5")
        RouterManager.Companion
            .openVipActivityWithParams(
                this@RechargeActivity,
                0,
                productListBean.typer.toInt()-1,
                productListBean.member_lev.toInt() -1,
                "2"
            )
    }
    /**
     * Set from card_info in fillProductInfo, null when the product has no month card.
     */
    private var monthCard: MonthCard? = null
    /**
     * True until the first selectedProduct emission has built the header.
     */
    var needHeader = true
    private var monthCards: MutableList<MonthCard> = arrayListOf()
    /**
     * The list the grid adapter shows; rvAdapter.setList updates it from the products LiveData.
     */
    val productList: MutableList<ProductListBean> = ArrayList()
}
