/*
 * A gift-picking panel that loads normal and VIP gift categories into tabs, shows the chosen
 * category's gifts in a paged grid, and sends the selected gift with a chosen count through
 * IMManager. Callers must call initData with a non-blank target id before the panel responds,
 * since that call wires every button and stores mToId; initDialog supplies the dialog to close
 * after a send and the page code used for tracking. pageTypeIsVip picks between the normal lists
 * (types1, giftList1) and the VIP lists (types2, giftList2). Each gift's select flag in giftList
 * drives the preview, the intimacy text and the send. When price times count exceeds the coin
 * text, a recharge prompt runs instead of the send.
 */
package com.evtevex.utils.ui

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtevex.tablayout.listener.OnTabSelectListener
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.evtevex.tablayout.CommonTabLayout
import com.evtevex.utils.R
import com.evtevex.utils.bean.GiftTypeBean
import com.evtevex.utils.bean.MsgSendedBean
import com.evtevex.utils.bean.TabEntity
import com.evtevex.utils.dialog.DialogMaker
import com.evtevex.utils.dialog.DialogUtils
import com.evtevex.utils.gift.bean.GiftCategoryEntity
import com.evtevex.utils.inter.AnyListener
import com.evtevex.utils.inter.IUIKitCallBack1
import com.evtevex.utils.inter.IntListener
import com.evtevex.utils.manager.BuryingPointManager
import com.evtevex.utils.manager.IMManager
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.model.ReChargeUtils
import com.evtevex.utils.net.NetCommon
import com.evtevex.utils.util.Commom
import com.evtevex.utils.util.FProcessUtil
import com.evtevex.utils.widget.CommonPopWindow
import com.evtevex.utils.widget.gridviewpager.GridViewPager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import w4.DialogController

/**
 * Implements the tab listener so that a tab switch in the tab layout lands in onTabSelect.
 */
class GiftView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), OnTabSelectListener {
    var tvQmCur: TextView
    var tvQm: TextView
    var tvCoin: TextView
    var tvCount: TextView
    var gvp: GridViewPager
    var tab: CommonTabLayout
    var tvTypeNormal: TextView
    var tvTypeVip: TextView
    var vGiftAdd: View
    var vGiftMinus: View
    var tvGiftPreview: TextView
    var dialog: DialogController? = null
    /**
     * Page code set by initDialog; sendGiftCheck logs a recharge source only for "1", "3", "5" and
     * "6".
     */
    var page: String = ""
    /**
     * Tab index i in types1 or types2 is used by onTabSelect as index i into giftList1 or
     * giftList2, so the label and category lists must stay in the same order.
     */
    var types1 = mutableListOf<TabEntity>()
    var types2 = mutableListOf<TabEntity>()
    var giftList1 = mutableListOf<GiftCategoryEntity>()
    var giftList2 = mutableListOf<GiftCategoryEntity>()
    /**
     * Must be "0" or "1"; initTab and onTabSelect throw RuntimeException for any other value.
     */
    var pageTypeIsVip = "0" //普通或者vip

    var mToId = ""
    var mToName = ""
    /**
     * The same list object is handed to the grid, so the select flags read by preview, send and
     * intimacy code live on these entries.
     */
    val giftList = mutableListOf<GiftCategoryEntity.GiftEntity>()
    val contentContainer: ConstraintLayout

    init {
        LayoutInflater.from(context).inflate(R.layout.view_gift, this)
        tvQmCur = findViewById(R.id.tv_qmd_cur)
        tvQm = findViewById(R.id.tv_qmd)

        tvCoin = findViewById(R.id.tv_coin)
        tvCount = findViewById(R.id.tv_count)
        gvp = findViewById(R.id.gp_gift)
        tab = findViewById(R.id.tl_gift_type)
        tvTypeNormal = findViewById(R.id.tv_gift_normal)
        tvTypeVip = findViewById(R.id.tv_gift_vip)
        vGiftAdd = findViewById(R.id.v_gift_add)
        vGiftMinus = findViewById(R.id.v_gift_minus)
        tvGiftPreview = findViewById(R.id.tv_gift_preview)
        contentContainer = findViewById(R.id.content_container)

        tab.setOnTabSelectListener(this)
        // Builds the normal tabs at construction; if no type bean is available, initTab returns
        // early and the tabs stay empty.
        initTab(pageTypeIsVip)
    }

    private fun clickTypeNormal() {
        // Returns when the panel already shows normal gifts, so it does not rebuild the tabs or
        // reset the current tab.
        if (pageTypeIsVip == "0") {
            return
        }

        initTab("0")
        tvTypeNormal.isSelected = true
        tvTypeVip.isSelected = false
    }

    private fun clickTypeVip() {
        // The VIP switch is ignored until VIP categories have been loaded.
        if (giftList2.isEmpty()) {
            return
        }
        if (pageTypeIsVip == "1") {
            return
        }

        initTab("1")
        tvTypeNormal.isSelected = false
        tvTypeVip.isSelected = true
    }

    private fun getSetUserPay(payType: String) {

        // A result of 0 shows nothing; any other value opens the recharge dialog on this view's
        // context.
        NetCommon.getSetUserPay(payType, object : IntListener {
            override fun result(value: Int) {
                if (value == 0) return
                ReChargeUtils.hikeDialog(context, true, false, object : AnyListener {
                    override fun result(value: Any?) {
                        // no follow-up action after the dialog
                    }
                })
            }
        })
    }

    private fun initTab(isVip: String) {

        // Set before loading so that the onTabSelect call at the end reads the new type.
        pageTypeIsVip = isVip
        // the type bean is only loaded when the normal tabs are still empty
        var giftTypeBean: GiftTypeBean? = null
        if (types1.isEmpty()) {
            // A missing type bean exits initTab before visibility or tab data change.
            giftTypeBean = GiftTypeBean.getGiftTypeBean() ?: return
            if (giftTypeBean.types1?.isNotEmpty() == true) {
                types1.addAll(giftTypeBean.types1.map {
                    TabEntity(it.name)
                })
            }
        }
        // giftTypeBean is non-null only in the pass that filled types1, so types2 can only be
        // filled in that same pass.
        if (types2.isEmpty() && giftTypeBean?.types2 != null) {
            if (giftTypeBean.types2.isNotEmpty()) {
                types2.addAll(giftTypeBean.types2.map {
                    TabEntity(it.name)
                })
            }
        }
        // Each category list is loaded only while it is empty, so a later initTab call can fill a
        // list whose first load returned nothing.
        if (giftList1.isEmpty()) {
            val giftListBean = GiftCategoryEntity.getGiftListBean()
            if (giftListBean?.isNotEmpty() == true) {
                giftList1.addAll(giftListBean)
            }
        }
        if (giftList2.isEmpty()) {
            val giftListBean = GiftCategoryEntity.getGiftListBeanVip()
            if (giftListBean?.isNotEmpty() == true) {
                giftList2.addAll(giftListBean)
            }
        }
        if (giftList2.isNotEmpty() && types2.isNotEmpty()) {
            tvTypeVip.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the VIP toggle's space in the layout.
            tvTypeVip.visibility = View.INVISIBLE
        }
        lateinit var tabEntities: MutableList<TabEntity>
        when (pageTypeIsVip) {
            "0" -> {//注意类型
                tabEntities = types1
            }

            "1" -> {//注意类型
                tabEntities = types2
            }

            else -> throw RuntimeException()
        }
        // mutableListOf creates a java.util.ArrayList on the JVM, which lets this cast succeed.
        tab.setTabData(tabEntities as java.util.ArrayList<TabEntity>?)

        // Switching type always goes back to the first tab and shows its gifts.
        tab.currentTab = 0
        this.onTabSelect(0)
    }

    override fun onTabSelect(position: Int) {
        val giftCategories: MutableList<GiftCategoryEntity>?
        when (pageTypeIsVip) {
            "0" -> {//注意类型
                giftCategories = giftList1
            }

            "1" -> {//注意类型
                giftCategories = giftList2
            }

            else -> throw RuntimeException()
        }
        // A tab index beyond the category list throws IndexOutOfBoundsException, which is
        // swallowed here. The grid then keeps showing the previous gifts.
        try {
            val list = giftCategories[position].giftList
                refreshGiftList(list)

        }catch (ignore:Exception){

        }
    }

    private fun refreshGiftList(list: List<GiftCategoryEntity.GiftEntity>) {

        // The entities are shared with giftList1 and giftList2, so clearing select here means that
        // returning to a tab shows no gift chosen.
        giftList.clear()
        giftList.addAll(list)
        giftList.forEach {
            it.select = false
        }
        // Eight gifts per page. The click listener only recomputes the intimacy text after a tap.
        gvp.setPageSize(8).setGridItemClickListener { _, _, _ ->


            updateQmGift()

        }.init(giftList)

    }

    fun initData(mToId: String?, mToName: String?, qm: String, qmCur: String, coin: String) {
        // A null or blank target id returns before any listener is attached, so the buttons do
        // nothing.
        if (StringUtils.isTrimEmpty(mToId)) {
            return
        }
        (clickTypeNormal())
        tvTypeNormal.isSelected = true
        tvTypeVip.isSelected = false
        tvTypeNormal.setOnClickListener {
            clickTypeNormal()
        }
        tvTypeVip.setOnClickListener {
            clickTypeVip()
        }
        val topActivityName = FProcessUtil.getTopActivity().toString()
        // indexOf > 0 needs the name to appear after the first character of the top activity's
        // string form.
        val trtcVideoCallActivity =
            topActivityName.indexOf("TRTCVideoCallActivity") > 0
        val trtcAudioCallActivity =
            topActivityName.indexOf("TRTCAudioCallActivity") > 0
        tvGiftPreview.visibility = if (trtcVideoCallActivity || trtcAudioCallActivity) {
            GONE

        } else {
            View.VISIBLE

        }
        tvGiftPreview.setOnClickListener2 {
            // Preview needs a selected gift with a non-empty image. The gift travels as JSON under
            // the "gift" extra.
            val find = giftList.find { it.select }
            if (find != null && !StringUtils.isEmpty(find.image)) {
                val intent = Intent(it.context, GiftAnimActivity::class.java)
                intent.putExtra("gift", GsonUtils.toJson(find))
                it.context.startActivity(intent)
            } else {
                Commom.toast("没有预览效果")


            }
        }
        // isTrimEmpty is true for null, so mToId is known to be non-null here.
        this.mToId = mToId!!
        this.mToName = mToName!!
        try {
            // Example: qmCur "5" shows "+5°C" and "0" shows "0°C". Non-numeric text throws, and
            // the label is then left unchanged.
            tvQmCur.text = (if (qmCur.toLong() > 0) "+" else "") + qmCur + "°C"
        } catch (ignore: Exception) {
        }
        tvQm.text = "当前亲密度 $qm°C"
        tvCoin.text = coin
        tvCount.setOnClickListener {
        }
        findViewById<View>(R.id.tv_send).setOnClickListener {
            sendGiftCheck()
        }
        vGiftMinus.setOnClickListener {
            // Count text that is not numeric throws here. Minus stops at 1, while plus has no
            // upper bound.
            val curCount = tvCount.text.toString().toInt()
            if (curCount > 1) {
                tvCount.text = (curCount - 1).toString()
            }
            updateQmGift()

        }
        vGiftAdd.setOnClickListener {
            val curCount = tvCount.text.toString().toInt()
            tvCount.text = (curCount + 1).toString()
            updateQmGift()
        }

        findViewById<View>(R.id.tv_pay).setOnClickListener {
            // s becomes 1 on the audio call screen, 2 on the video call screen and stays 0
            // elsewhere. It is passed to the recharge screen together with 314.
            var s = 0
            val topActivity = FProcessUtil.getTopActivity()
            DialogUtils.dismissDialog(topActivity)
            if (topActivity != null) {
                val canonicalName = topActivity.javaClass.canonicalName
                if (canonicalName == "com.tencent.liteav.ui.TRTCAudioCallActivity") {
                    s = 1
                } else if (canonicalName == "com.tencent.liteav.ui.TRTCVideoCallActivity") {
                    s = 2
                }
            }
            BuryingPointManager.basePoint("u_Coin_recharge_Source", 1, "1")

            RouterManager.openRechargeActivity(null, 314, s)
            IMManager.callActivityAndSpeedMoveToBack()


        }
    }

    /**
     * The stored dialog is dismissed after a successful send and before the notice dialog in
     * sendGift.
     */
    fun initDialog(d: DialogController, page: String) {
        this.dialog = d
        this.page = page
    }


    /**
     * Example: price 10 and count 30 give 300; with coin text "200" this takes the recharge
     * branch. Parse failures land in the catch, which shows a generic error toast.
     */
    private fun sendGiftCheck() {

        val find = giftList.find { it.select }

        try {
            if (find == null) {
                Commom.toast("请选择礼物")
                return
            }
            val count = tvCount.text.toString().toLong()
            if (find.price.toLong() * count > tvCoin.text.toString().toLong()) {

                val topActivity = FProcessUtil.getTopActivity()
                DialogUtils.dismissDialog(topActivity)
                if (topActivity != null) {
                    // no extra handling for the call screens at this point
                    val canonicalName = topActivity.javaClass.canonicalName
                    if (canonicalName == "com.tencent.liteav.ui.TRTCAudioCallActivity") {
                    } else if (canonicalName == "com.tencent.liteav.ui.TRTCVideoCallActivity") {
                    }
                }

                // Page codes other than the four listed log no recharge source.
                when (page) {
                    "1" -> {
                        BuryingPointManager.basePoint("u_Recharge_pop_up_Source", 1, "8")
                    }

                    "3" -> {
                        BuryingPointManager.basePoint("u_Recharge_pop_up_Source", 1, "5")

                    }

                    "5" -> {
                        BuryingPointManager.basePoint("u_Recharge_pop_up_Source", 1, "2")

                    }

                    "6" -> {
                        BuryingPointManager.basePoint("u_Recharge_pop_up_Source", 1, "3")
                    }
                }
                // The pay type is picked from the top activity: "8" for the audio call screen,
                // "10" for video, "5" when the name contains ChatActivity, "1" for
                // UserInfoDetailActivity and "-1" otherwise. With no top activity, nothing is
                // requested.
                if (topActivity != null) {
                    val canonicalName = topActivity.javaClass.canonicalName
                    if (canonicalName == "com.tencent.liteav.ui.TRTCAudioCallActivity") {
                        getSetUserPay("8")

                    } else if (canonicalName == "com.tencent.liteav.ui.TRTCVideoCallActivity") {
                        getSetUserPay("10")
                    } else {
                        if(canonicalName.contains("ChatActivity")){
                            getSetUserPay("5")

                        } else  if(canonicalName.contains("UserInfoDetailActivity")){
                        getSetUserPay("1")

                        }
                        else{
                            getSetUserPay("-1")
                        }
                    }
                }


            } else {

                // Both callbacks in sendGift dismiss this progress dialog.
                DialogMaker.showProgressDialog(context)
                val model = find

                // sendGift reads the count from num on this shared entity, not from the count
                // argument.
                model.num = count.toString()

                sendGift(
                    mToId, model, if (UserManager.getUser()?.sex == "2") {
                        0
                    } else {
                        1
                    }, count
                )
            }

        } catch (ignore: Exception) {
            ignore.printStackTrace()
            Commom.toast("出错了")
        }
    }

    /**
     * Error code 2 with data closes this panel, waits 200 ms on the main thread, then shows a
     * notice built from the MsgSendedBean. Choosing "1" there resends the same gift and count with
     * code 0. Other errors show desc, or a fallback toast when desc is empty.
     */
    private fun sendGift(toId: String, model: GiftCategoryEntity.GiftEntity, code: Int, count: Long) {
        IMManager.sendGiftMessage(
            toId, model.id, model.num, object : IUIKitCallBack1 {
                override fun onError(module: String?, code: Int, desc: String?, data: Any?) {
                    DialogMaker.dismissProgressDialog()
                    if (code == 2) {
                        if (data == null) {
                            return
                        }
                        dialog?.dismiss()
                        GlobalScope.launch(Dispatchers.Main) {
                            delay(200)
                            val bean = data as MsgSendedBean
                            DialogUtils.showProclamationDialog(
                                FProcessUtil.getTopActivity(),
                                true,
                                bean.title,
                                bean.describe,
                                object : AnyListener {
                                    override fun result(value: Any?) {
                                        when (value) {
                                            "1" -> {
                                                sendGift(toId, model, 0, count)
                                            }
                                        }
                                    }
                                })
                        }
                    } else {
                        if (StringUtils.isEmpty(desc)) {
                            Commom.toast("发送失败")
                        } else {
                            Commom.toast(desc!!)
                        }
                    }
                }

                override fun onSuccess(data: Any?) {
                    Commom.toast("发送成功")
                    DialogMaker.dismissProgressDialog()
                    dialog?.dismiss()
                }
            }, code, null
        )
    }

    private fun updateQmGift() {
        // shows the intimacy gained by the selected gift and count; clears it when nothing is selected
        try {
            val find = giftList.firstOrNull { it.select }
            val an = if (find?.price == null) {
                0L
            } else find.price.toLong()
            // Example: price "20" with count 3 gives "Title:60°C". A null price counts as 0.
            val updateCount = an * tvCount.text.toString().toInt()

            tvQmCur.text = (find!!.title ?: "") + ":" + updateCount + "°C"
        } catch (ignore: Exception) {
            tvQmCur.text = ""
        }
    }

    fun refreshCoin(l: Long?) {
        // Null and negative values both read the cached "sp_key_user_coin" preference, which
        // defaults to "0". Any other value is shown as it is.
        val l1 = l ?: -1
        if (l1 < 0) {
            tvCoin.text = SPUtils.getInstance().getString("sp_key_user_coin", "0")
        } else {
            tvCoin.text = "$l"
        }
    }

    /**
     * Each preset (188, 99, 30, 10, 1) sets the count, closes the popup and recomputes the
     * intimacy text. The popup is shown above the anchor view.
     */
    fun showPopNum(view: View) {

        val popupWindow =
            CommonPopWindow.newBuilder().setView(R.layout.pop_gift_num_layout)

                .setViewOnClickListener { window, contentView, _ ->
                    contentView.findViewById<View>(R.id.ll_188).setOnClickListener {
                        tvCount.text = "188"
                        window?.dismiss()
                        updateQmGift()
                    }
                    contentView.findViewById<View>(R.id.ll_99).setOnClickListener {
                        tvCount.text = "99"
                        window?.dismiss()
                        updateQmGift()
                    }
                    contentView.findViewById<View>(R.id.ll_30).setOnClickListener {
                        tvCount.text = "30"
                        window?.dismiss()
                        updateQmGift()
                    }
                    contentView.findViewById<View>(R.id.ll_10).setOnClickListener {
                        tvCount.text = "10"
                        window?.dismiss()
                        updateQmGift()
                    }
                    contentView.findViewById<View>(R.id.ll_1).setOnClickListener {
                        tvCount.text = "1"
                        window?.dismiss()
                        updateQmGift()
                    }
                }.build(
                    context
                )
        popupWindow.showAsUp(view)

    }

    /**
     * Reselecting the current tab does nothing.
     */
    override fun onTabReselect(position: Int) {

    }

}
