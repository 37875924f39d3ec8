/*
 * Shows purchasable cards in a three-column grid, lets the user pick one card and a payment
 * channel, starts payment and reports the outcome through PayResultsListener. initData loads the
 * cards into cardList, which the adapter renders. Each card's is_default flag serves as the
 * selection marker, read by rendering, by click handling and by the purchase button. initView
 * registers the pay listener, which onDestroy removes, then builds the grid and calls
 * setupPayOptions. The chosen channel lives only in the isSelected state of the two check images,
 * which is read when the purchase button is pressed.
 */
package com.galrilix.meet.mvvm.view.main.per.vip

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.BarUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gdyffs.wemiss.R
import com.gyf.immersionbar.ImmersionBar
import com.evtevex.utils.base.BaseActivity
import com.evtevex.utils.bean.SalableCardBean
import com.evtevex.utils.constant.AppConstants
import com.evtevex.utils.dialog.DialogMaker
import com.evtevex.utils.inter.PayListenerUtils
import com.evtevex.utils.inter.PayResultsListener
import com.evtevex.utils.listener.ModelListenerImpl
import com.evtevex.utils.manager.BuryingPointManager
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.model.SalableCardModel
import com.evtevex.utils.net.ApiException
import com.evtevex.utils.util.CheckUtil
import com.evtevex.utils.util.Commom
import com.hwangjr.rxbus.RxBus

@Route(path = "/YFFS/SalableCardActivity")
class SalableCardActivity : BaseActivity(R.layout.activity_salable_card, false), PayResultsListener {

    /**
     * Data handed to the adapter and the single source of the current selection, through
     * is_default.
     */
    val cardList: MutableList<SalableCardBean.ListAllDTO> = ArrayList()

    override fun initData() {
        // The progress dialog is dismissed in each of the three callbacks below, and again in
        // onPause.
        DialogMaker.showProgressDialog(this)
        SalableCardModel.salableCardList(object : ModelListenerImpl<SalableCardBean>() {
            override fun onSuccess(result: SalableCardBean?) {
                DialogMaker.dismissProgressDialog()
                if (result != null) {
                    cardList.clear()
                    cardList.addAll(result.listAll)
                    // For each card flagged default, logs its 1-based position, e.g. a default at
                    // index 2 sends "3", the same value a click on that item logs.
                    var i = 0
                    for (card in cardList) {
                        if (card.is_default ==1) {
                            BuryingPointManager.basePoint("u_Chat_card_type", 0, (i + 1).toString())
                        }
                        i += 1
                    }
                    // Also notifies the adapter, which is what makes the newly loaded cards
                    // appear.
                    updateDescribe(result)
                }
            }

            override fun onApiError(e: ApiException) {
                // The base handling runs first, then the dialog is closed.
                super.onApiError(e)
                DialogMaker.dismissProgressDialog()
            }

            override fun onNetError() {
                super.onNetError()
                DialogMaker.dismissProgressDialog()
            }
        })
    }

    /**
     * Null until initView, which is why updateDescribe uses a safe call.
     */
    private var adapter: BaseQuickAdapter<SalableCardBean.ListAllDTO, BaseViewHolder>? = null

    override fun initView() {
        // Paired with the removal in onDestroy, so pay callbacks stop once the screen is gone.
        PayListenerUtils.addPayResultListener(this)
        ImmersionBar.with(this).fitsSystemWindows(false).navigationBarDarkIcon(true).navigationBarColor(R.color.white).statusBarColor(R.color.transparent).statusBarDarkFont(true).init()
        // The spacer may be absent from the layout, so it is null-checked. Its height is set to
        // the status bar height because fitsSystemWindows(false) lets content draw under the
        // status bar.
        val height_v = findViewById<View>(R.id.v_status_height)
        if (height_v != null) {
            height_v.layoutParams.height = BarUtils.getStatusBarHeight()
        }
        // The ASJY variant recolors the three texts below.
        if (AppConstants.pName() == AppConstants.MAJIA.ASJY) {
            findViewById<TextView>(R.id.tv_card_describe).setTextColor(
                ContextCompat.getColor(
                    this,
                    com.evtevex.utils.R.color.c_ffba2f
                )
            )
            findViewById<TextView>(R.id.tv_describe).setTextColor(
                ContextCompat.getColor(
                    this,
                    com.evtevex.utils.R.color.c_e09e1b
                )
            )
            findViewById<TextView>(R.id.tv_agreement_2).setTextColor(
                ContextCompat.getColor(
                    this,
                    com.evtevex.utils.R.color.c_ffc544
                )
            )

        }
        // 价格
        findViewById<RecyclerView>(R.id.recycler).layoutManager = GridLayoutManager(this, 3)
        adapter = object : BaseQuickAdapter<SalableCardBean.ListAllDTO, BaseViewHolder>(
            R.layout.item_salable_card_vip,
            cardList
        ) {

            // The price is shown with two decimals, e.g. 12 shows as "12.00", and the duration is
            // shown in days.
            override fun convert(holder: BaseViewHolder, item: SalableCardBean.ListAllDTO) {
                holder.setText(
                    R.id.tv_price, String.format("%.2f", item.price.toFloat())
                ).setText(R.id.tv_day, item.timer.toString() + "天")
                // is_default picks the background and the price colors. A selected card uses a
                // variant-dependent accent and an unselected one uses a fixed dark color.
                holder.setBackgroundResource(
                    R.id.v_bg,
                    if (item.is_default == 1) com.evtevex.utils.R.drawable.shape_8_884fff else com.evtevex.utils.R.drawable.shape_8_f6f6fa
                )
                holder.setTextColor(
                    R.id.tv_price_sign,
                    ContextCompat.getColor(
                        context,
                        if (item.is_default == 1) {
                            if (AppConstants.pName() == AppConstants.MAJIA.ASJY) {
                                com.evtevex.utils.R.color.c_ffc544
                            } else {
                                com.evtevex.utils.R.color.c_884FFF
                            }
                        } else {
                            com.evtevex.utils.R.color.c_1c182e
                        }
                    )
                )
                holder.setTextColor(
                    R.id.tv_price,
                    ContextCompat.getColor(
                        context,
                        if (item.is_default == 1) {
                            if (AppConstants.pName() == AppConstants.MAJIA.ASJY) {
                                com.evtevex.utils.R.color.c_ffc544
                            } else {
                                com.evtevex.utils.R.color.c_884FFF
                            }
                        } else {
                            com.evtevex.utils.R.color.c_1c182e
                        }
                    )
                )
            }

        }
        findViewById<RecyclerView>(R.id.recycler).adapter = adapter
        // A tap flags only the tapped position as default and clears all others. It then logs the
        // 1-based position and redraws the whole grid.
        adapter!!.setOnItemClickListener { adapter1: BaseQuickAdapter<*, *>, view1: View, position: Int ->
            try {
                if (cardList.size > 0) {
                    for (i in cardList.indices) {
                        cardList[i].is_default = if (i == position) 1 else 0
                    }
                }
                BuryingPointManager.basePoint("u_Chat_card_type", 0, (position + 1).toString())
                adapter1.notifyDataSetChanged()
            } catch (e: Exception) {
            }
        }

        findViewById<TextView>(R.id.tv_agreement_2).setOnClickListener {
            // Opens the recharge agreement page through the router with fixed arguments.
            RouterManager.h5Activity(
                this,
                "app/protocol/index.html",
                "用户充值协议",
                "",
                0,
                null,
                "3",
                false,
                0,
                0,
                false,
                0,
                false,
                0,
                false,
                false,
                false
            )
        }
        setupPayOptions()
    }

    private fun setupPayOptions() {
        // A channel is offered when its stored int is below 1, so a missing key, which SPUtils
        // reads as -1, counts as offered.
        val weixinFlag = SPUtils.getInstance().getInt("C60b1b7d79e1da") < 1
        val aliFlag = SPUtils.getInstance().getInt("C60e6bcabbd136") < 1
        // With both channels off, both rows are hidden and no click handlers are attached, so
        // neither check image becomes selected.
        if (!weixinFlag && !aliFlag) {
            findViewById<ConstraintLayout>(R.id.cl_wei).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.cl_alipay).visibility = View.GONE
        } else {
            findViewById<ConstraintLayout>(R.id.cl_wei).visibility =
                if (weixinFlag) View.VISIBLE else View.GONE
            findViewById<ConstraintLayout>(R.id.cl_alipay).visibility =
                if (aliFlag) View.VISIBLE else View.GONE
            // The two handlers keep the choice exclusive and log 0 for WeChat and 1 for Alipay.
            findViewById<ConstraintLayout>(R.id.cl_wei).setOnClickListener {
                findViewById<ImageView>(R.id.img_check_wei).isSelected = true
                findViewById<ImageView>(R.id.img_check_alipay).isSelected = false
                BuryingPointManager.basePoint("u_Chat_card_recharge01", 0, "0")
            }
            findViewById<ConstraintLayout>(R.id.cl_alipay).setOnClickListener {
                findViewById<ImageView>(R.id.img_check_wei).isSelected = false
                findViewById<ImageView>(R.id.img_check_alipay).isSelected = true
                BuryingPointManager.basePoint("u_Chat_card_recharge01", 0, "1")
            }
            // Preselects the first visible channel through performClick, which also fires its log
            // event.
            if (findViewById<ConstraintLayout>(R.id.cl_wei).visibility == View.VISIBLE) {
                findViewById<ConstraintLayout>(R.id.cl_wei).performClick()
            } else {
                if (findViewById<ConstraintLayout>(R.id.cl_alipay).visibility == View.VISIBLE) {
                    findViewById<ConstraintLayout>(R.id.cl_alipay).performClick()
                }
            }
        }
        findViewById<TextView>(R.id.tv_open_vip).setOnClickListener {
            // 确认购买
            CheckUtil.checkFastClick()
            // The first card flagged default is bought, which after any tap is the only flagged
            // one.
            val dto = cardList.firstOrNull { it.is_default == 1 }
            if (dto == null) {
                Commom.toast("请选择档位")
                return@setOnClickListener
            }
            if (findViewById<ImageView>(R.id.img_check_wei).isSelected) {
                // Channel code "1" is WeChat and "2" is Alipay; this activity is passed in as
                // well.
                SalableCardModel.payVip(dto, "1", this)
            } else if (findViewById<ImageView>(R.id.img_check_alipay).isSelected) {
                SalableCardModel.payVip(dto, "2", this)
            } else {
                findViewById<TextView>(R.id.tv_open_vip).visibility = View.GONE
            }
        }
    }

    /**
     * Strips every space from the description and shows it only when it is non-empty. It always
     * refreshes the adapter so that cardList is redrawn.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun updateDescribe(result: SalableCardBean) {
        if (!TextUtils.isEmpty(result.describe)) {
            if (result.describe.contains(" ")) {
                // Overwrites describe on the result object itself.
                result.describe = result.describe.replace(" ", "")
            }
            findViewById<TextView>(R.id.tv_describe).text = result.describe
        }
        adapter?.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        PayListenerUtils.removePayResultListener(this)
    }

    override fun onPause() {
        super.onPause()
        // Closes any progress dialog whenever the screen pauses.
        DialogMaker.dismissProgressDialog()
    }

    /**
     * Each pay callback closes the progress dialog before showing its toast.
     */
    override fun onPayCancel() {
        DialogMaker.dismissProgressDialog()
        ToastUtils.showShort(resources.getString(com.evtevex.utils.R.string.str_pay_cancel))
    }

    override fun onPayFailure() {
        DialogMaker.dismissProgressDialog()
        ToastUtils.showShort(resources.getString(com.evtevex.utils.R.string.str_pay_fail))
    }

    override fun onPaySuccess(out_trade_no: String) {
        // On success, stores "1" under this key and posts false to tag_page_me on RxBus.
        SPUtils.getInstance().put("sp_key_user_coin_is_cz", "1")
        DialogMaker.dismissProgressDialog()
        ToastUtils.showShort(resources.getString(com.evtevex.utils.R.string.str_pay_successful))
        RxBus.get().post("tag_page_me", false)
    }
}
