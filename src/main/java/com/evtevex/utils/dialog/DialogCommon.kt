/*
 * Builds and shows a recharge-guide dialog, and keeps the guide being shown in a shared singleton
 * slot. rechargeGuideDialog stores the guide and picks a layout by package variant and guide type.
 * It then shows the dialog through DialogUtils and wires up the agreement toggle, the pay buttons,
 * a countdown listener and the product list. On every tick the countdown listener writes the
 * remaining seconds back into the stored guide; when time runs out it clears the slot and closes
 * the dialog. One AtomicInteger holds the selected product index, which the adapter, the pay
 * buttons and the dismiss callback all use.
 */
package com.evtevex.utils.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.evtevex.utils.R
import com.evtevex.utils.bean.RechargeGuide
import com.evtevex.utils.constant.AppConstants
import com.evtevex.utils.constant.RxBusTags
import com.evtevex.utils.dialog.adapter.RechargeGuideAdapter
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.model.ReChargeUtils
import com.evtevex.utils.widget.CountDownTextView
import com.evtevex.utils.widget.CountDownUtil
import com.evtevex.utils.widget.TimeUtil
import com.evtevex.utils.widget.bitmaptransformation.GlideUtil
import java.util.concurrent.atomic.AtomicInteger

object DialogCommon {

    /**
     * Holds the listener most recently registered by rechargeGuideDialog; each call replaces it.
     */
    var countDownListener: CountDownUtil.CountDownListener? = null
    /**
     * The guide being shown; onTick updates its countDown and onFinish sets it to null.
     */
    private var rechargeData: RechargeGuide? = null

    fun getRechargeData(): RechargeGuide? {
        return rechargeData
    }

    /**
     * Returns the same value as getRechargeData.
     */
    fun getRechargeData1(): RechargeGuide? {
        return rechargeData
    }

    fun setRecharge(rechargeData1: RechargeGuide?) {
        rechargeData = rechargeData1
    }

    /**
     * Has the same effect as setRecharge.
     */
    fun setRechargeData(rechargeData1: RechargeGuide?) {
        rechargeData = rechargeData1
    }

    /**
     * 充值引导弹框
     */
    @SuppressLint("NotifyDataSetChanged")
    fun rechargeGuideDialog(context: Context?, cancel: Boolean, rechargeGuide: RechargeGuide) {
        rechargeData = rechargeGuide
        val list = rechargeGuide.list
        // Selected product index, shared by the adapter click handler, both pay buttons and the
        // dismiss callback; it starts at the first entry.
        val currentPosition = AtomicInteger()
        currentPosition.set(0)
        // The first product is preselected, so an empty list throws here.
        list[0].isSelected = true
        // Only the MEET and FOREGATHER variants switch to a layout for types 1 to 3; any other
        // case keeps this default.
        var layoutId = R.layout.dialog_recharge_guide
        if (AppConstants.pName() == AppConstants.MAJIA.MEET || AppConstants.pName() == AppConstants.MAJIA.FOREGATHER) {
            when (rechargeGuide.type) {
                1 -> {
                    layoutId = R.layout.dialog_recharge_guide_1
                }

                2 -> {
                    layoutId = R.layout.dialog_recharge_guide_2
                }

                3 -> {
                    layoutId = R.layout.dialog_recharge_guide_3
                }

                else -> {}
            }
        }

        // The click handler opens the agreement page or closes the dialog. The dismiss callback
        // reports "3" and clears the selected flag, so the shared list is not left marked.
        val dialog =
            DialogUtils.showCustomDialog(context, layoutId, cancel, { dialog, v ->
                when (v.id) {
                    R.id.tv_agreement -> RouterManager.h5Activity(
                        context as Activity?,
                        "app/protocol/index.html",
                        "用户充值协议", "", 0, "", "3",
                        false, 0,
                        R.color.white, false, R.color.white,
                        false, R.color.white,
                        true, true,
                        false
                    )

                    R.id.img_close -> dialog.dismiss()
                }
            }, {
                RxBusTags.rechargeResult("3")
                list[currentPosition.get()].isSelected = false
            }, Gravity.CENTER)
        // If no dialog was shown, no countdown or listeners are set up.
        if (dialog == null) return
        val view = dialog.findViewById<View>(R.id.img_close)
        // Widens the close button's touch area by 50 through GlideUtil.
        GlideUtil.setTouchDelegate(view, 50)
        val agreement = dialog.findViewById<TextView>(R.id.tv_agreement_select)
        // The agreement starts checked and each tap toggles it; both pay buttons refuse to pay
        // while it is unchecked.
        agreement.isSelected = true
        agreement.setOnClickListener { v -> agreement.isSelected = !agreement.isSelected }
        // A payment option is offered only when its stored preference value is below 1.
        val checkAliPay = SPUtils.getInstance().getInt("C60b1b7d79e1da") < 1
        val checkWei = SPUtils.getInstance().getInt("C60e6bcabbd136") < 1
        // With both options off, the payment group is hidden and no pay handlers are attached.
        if (!checkAliPay && !checkWei) {
            dialog.findViewById<View>(R.id.rg).visibility = View.GONE
            dialog.findViewById<View?>(R.id.rb_apy).visibility = View.GONE
            dialog.findViewById<View?>(R.id.rb_wei).visibility = View.GONE
        } else {
            dialog.findViewById<View>(R.id.rg).visibility = View.VISIBLE
            dialog.findViewById<View?>(R.id.rb_apy).visibility =
                if (checkAliPay) View.VISIBLE else View.GONE
            dialog.findViewById<View?>(R.id.rb_wei).visibility =
                if (checkWei) View.VISIBLE else View.GONE
            // With only rb_wei shown, rg gets a variant- and type-specific image; for example MEET
            // with type 2 uses icon_rechare_guide_way_weixin_2.
            if (!checkAliPay) {
                var resWei: Int = R.mipmap.icon_rechare_guide_way_weixin_c
                if (AppConstants.pName() == AppConstants.MAJIA.MEET || AppConstants.pName() == AppConstants.MAJIA.FOREGATHER)
                    when (rechargeGuide.type) {
                        1 -> resWei = R.mipmap.icon_rechare_guide_way_weixin_1
                        2 -> resWei = R.mipmap.icon_rechare_guide_way_weixin_2
                        3 -> resWei = R.mipmap.icon_rechare_guide_way_weixin_3
                        else -> {}
                    }
                (dialog.findViewById<View?>(R.id.rg) as ImageView).setImageResource(resWei)
            }
            // Same as above for the case where only rb_apy is shown.
            if (!checkWei) {
                var resApy: Int = R.mipmap.icon_rechare_guide_way_alipay_c
                if (AppConstants.pName() == AppConstants.MAJIA.MEET || AppConstants.pName() == AppConstants.MAJIA.FOREGATHER)
                    when (rechargeGuide.type) {
                        1 -> resApy = R.mipmap.icon_rechare_guide_way_alipay_1
                        2 -> resApy = R.mipmap.icon_rechare_guide_way_alipay_2
                        3 -> resApy = R.mipmap.icon_rechare_guide_way_alipay_3
                        else -> {}
                    }
                (dialog.findViewById<View?>(R.id.rg) as ImageView).setImageResource(resApy)
            }
            // Pays for the currently selected product with channel "2", reports "3" and closes the
            // dialog.
            dialog.findViewById<View?>(R.id.rb_apy).setOnClickListener { v ->
                if (!agreement.isSelected()) {
                    ToastUtils.showShort("请勾选协议")
                    return@setOnClickListener
                }
                ReChargeUtils.pay(
                    "2",
                    list[currentPosition.get()].goodsid,
                    1,
                    list[currentPosition.get()].price1
                )
                RxBusTags.rechargeResult("3")
                DialogUtils.dismissDialog(context)
            }
            // Same flow as rb_apy, but with channel "1".
            dialog.findViewById<View?>(R.id.rb_wei).setOnClickListener { v ->
                if (!agreement.isSelected()) {
                    ToastUtils.showShort("请勾选协议")
                    return@setOnClickListener
                }
                ReChargeUtils.pay(
                    "1",
                    list[currentPosition.get()].goodsid,
                    1,
                    list[currentPosition.get()].price1
                )
                RxBusTags.rechargeResult("3")
                DialogUtils.dismissDialog(context)
            }
        }
        // Only one of these is looked up: countDown for MEET and FOREGATHER, countDownTextView
        // otherwise. onTick updates whichever is non-null.
        var countDown: TextView? = null
        var countDownTextView: CountDownTextView? = null


        // For FOREGATHER types 2 and 3, the countdown text drops its "倒计时: " prefix.
        val isDown =
            (AppConstants.pName() == AppConstants.MAJIA.FOREGATHER) && (rechargeGuide.type == 2 || rechargeGuide.type == 3)
        if (AppConstants.pName() == AppConstants.MAJIA.MEET || AppConstants.pName() == AppConstants.MAJIA.FOREGATHER) {
            countDown = dialog.findViewById<TextView?>(R.id.count_down)
        } else {
            val title = dialog.findViewById<TextView?>(R.id.tv_title)
            // Title by type: 1 and 2 have their own text, and any other type gets "进阶礼包".
            if (title != null) title.setText(
                (if (rechargeGuide.type == 1) "首充特惠" else if (rechargeGuide.type == 2) "每日特惠" else "进阶礼包")
            )
            countDownTextView = dialog.findViewById<CountDownTextView?>(R.id.count_down_1)
        }
        val countDownListener: CountDownUtil.CountDownListener = object : CountDownUtil.CountDownListener {
            override var tag: String = "DialogCommon"

            // The guide's countDown is in seconds and is converted here to milliseconds, e.g. 90
            // becomes 90000.
            override var countDownTime: Long = rechargeGuide.countDown * 1000L

            override fun initCountDownTime(time: Long?) {}

            @SuppressLint("SetTextI18n")
            override fun onTick(size: Long) {
                // size is in milliseconds, e.g. 90000 becomes 90. Those seconds are stored back
                // into the guide, so getRechargeData shows the time left.
                val l = size / 1000
                val timeList = TimeUtil.getCountDownTime(l)
                if (getRechargeData() != null) {
                    getRechargeData()!!.countDown = l
                }
                // Text is updated only when TimeUtil returns four parts; parts 1 to 3 are shown
                // and part 0 is not.
                if (timeList.size == 4) {
                    countDownTextView?.setContent(timeList[1], timeList[2], timeList[3])
                    countDown?.text =
                        ((if (!isDown) "倒计时: " else "")
                                + timeList[1] + " : " + timeList[2] + " : " + timeList[3])
                }
            }

            // Clears the stored guide and unregisters itself. If a dialog is still showing, it
            // reports "-1" and dismisses it.
            override fun onFinish() {
                rechargeData = null
                CountDownUtil.removeListener(this)
                if (DialogUtils.isShowing()) {
                    RxBusTags.rechargeResult("-1")
                    DialogUtils.dismissDialog(context)
                }
            }
        }
        // this is needed because the local val shadows the object property.
        this.countDownListener = countDownListener
        CountDownUtil.addListener(countDownListener)

        val rv = dialog.findViewById<RecyclerView>(R.id.rv)
        rv.bringToFront()
        rv.setLayoutManager(LinearLayoutManager(context))
        // context must be non-null here, or this throws.
        val adapter = RechargeGuideAdapter(context!!, list, rechargeGuide)
        // Updates the shared index, marks only the tapped row as selected and redraws the whole
        // list.
        adapter.onClick = { pos ->
            currentPosition.set(pos)
            for (i in list.indices) {
                list[i].isSelected = (i == pos)
            }
            adapter.notifyDataSetChanged()
        }
        rv.setAdapter(adapter)
        // Brought to front after rv so the list does not cover the agreement views.
        dialog.findViewById<View>(R.id.tv_agreement_select).bringToFront()
        dialog.findViewById<View>(R.id.tv_agreement).bringToFront()
    }

}
