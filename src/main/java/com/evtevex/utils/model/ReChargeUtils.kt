/*
 * Runs recharge purchases in two network stages and then hands the result to a payment utility.
 * pay and showLackMoneyDialog both create an order through PayModel and require non-empty product
 * and order ids. They then store the order id with SpKeyConfig, request payment details with
 * payOrder and pass them to hike, which calls PayUtils.hikeWay by reflection. hikeDialog first
 * loads the product list with productList and opens the shortage dialog only when that list has
 * entries. A payment-way string of "2" selects one fixed channel literal, and any other value
 * selects the other.
 */
package com.evtevex.utils.model

import android.annotation.SuppressLint
import android.content.Context
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.galrilix.meet.utils.allpayUtils.PayUtils
import com.evtevex.utils.bean.PayCreateOrder
import com.evtevex.utils.bean.PayOrder
import com.evtevex.utils.bean.RechargeBean
import com.evtevex.utils.constant.SpKeyConfig
import com.evtevex.utils.dialog.DialogUtils
import com.evtevex.utils.inter.AnyListener
import com.evtevex.utils.listener.ModelListener
import com.evtevex.utils.listener.ModelListenerImpl
import com.evtevex.utils.net.ApiException
import com.evtevex.utils.net.ApiInterface
import com.evtevex.utils.net.NetHelper
import com.evtevex.utils.net.rx.Rx
import com.evtevex.utils.net.rx.RxRequestFunction
import java.util.ArrayList

/**
 *@desc  普通的支付工具类
 */
object ReChargeUtils {
    /**
     * 获取包月一天的金币
     */
    fun getMonthDayCoin() {
        // The request is made but its result is dropped, since onSuccess has an empty body.
        PayModel().getMonthDayCoin(object : ModelListener<String?>() {
            override fun onSuccess(s: String?) {}
        })
    }

    /**
     * Builds a new PayUtils through its public no-argument constructor and invokes hikeWay with
     * the order's sign, the product id, the whole PayOrder and the payment way, in that order. A
     * missing constructor or a signature mismatch shows up as a reflection exception at run time,
     * not at compile time. Exceptions thrown inside hikeWay arrive wrapped in
     * InvocationTargetException.
     */
    fun hike(pid: String, p: PayOrder, payType: String) {
        // 通过反射调用 PayUtils 的 hikeWay
        val payUtils = PayUtils::class.java.getConstructor().newInstance()
        PayUtils::class.java.getMethod(
            "hikeWay",
            String::class.java,
            String::class.java,
            PayOrder::class.java,
            String::class.java
        )
            .invoke(
                payUtils,
                p.sign,
                pid,
                p,
                payType
            )
    }

    /**
     * A null or empty product list ends the flow here, so s is never called in that case.
     * Otherwise every choice made in the dialog is forwarded unchanged to s.
     */
    fun hikeDialog(context: Context, isCancel: Boolean, callActivityMoveToBack: Boolean, s: AnyListener) {
        productList(object : ModelListener<ArrayList<RechargeBean>?>() {
            override fun onSuccess(list: ArrayList<RechargeBean>?) {
                if (list != null && list.size > 0) {
                    showLackMoneyDialog(context, isCancel, list, callActivityMoveToBack, object :
                        AnyListener {
                        override fun result(o: Any?) {
                            s.result(o)
                        }
                    })
                }
            }
        })
    }

    /**
     * Reads the stored flag as a string with default "0", so a missing key or any value other than
     * "1" gives false.
     */
    fun isCZ(): Boolean {
        return SPUtils.getInstance().getString("sp_key_user_coin_is_cz", "0") == "1"
    }

    /**
     * 支付
     * @param payWay 支付方式
     * @param goodsId 商品ID
     * @param type 来源
     * @param price 价格
     */
    fun pay(
        payWay: String,
        goodsId: Int,
        type: Int,
        price: String
    ) {
        // The second stage runs only when the created order has both a non-empty product_id and a
        // non-empty order_id; otherwise nothing further happens and the caller gets no signal.
        // Example: a payWay of "2" sends the first channel literal to payOrder, while "1" or any
        // other string sends the second.
        PayModel().payCreateOrder(
            goodsId.toString(),
            type,
            price,
            object : ModelListenerImpl<PayCreateOrder?>() {
                override fun onSuccess(order: PayCreateOrder?) {
                    if (order != null && !StringUtils.isEmpty(order.product_id) && !StringUtils.isEmpty(
                            order.order_id
                        )
                    ) {
                        // The order id is saved before payOrder is requested, so it is already
                        // stored when the payment stage starts.
                        SpKeyConfig.savePrepayId(order.order_id)
                        PayModel().payOrder(
                            order.product_id,
                            type,
                            if (payWay == "2") "C60b1b7d79e1da" else "C60e6bcabbd136",
                            order.order_id,
                            object : ModelListenerImpl<PayOrder>() {
                                override fun onSuccess(p: PayOrder) {
                                   // The product id comes from the created order rather than from
                                   // goodsId, and payWay is passed through unchanged.
                                   hike(order.product_id,p,payWay)
                                }
                            })
                    }
                }
            })
    }

    /**
     * The Disposable returned by subscribeWith is discarded, which is why the CheckResult lint is
     * suppressed. Results reach modelListener directly.
     */
    @SuppressLint("CheckResult")
    fun productList(modelListener: ModelListener<ArrayList<RechargeBean>?>) {
        NetHelper.getInstance().create(ApiInterface::class.java)
            .lackProductList().map(RxRequestFunction()).compose(Rx.io())
            .subscribeWith(modelListener)
    }

    /**
     * The dialog callback supplies a choice string s and a selected bean. A purchase starts only
     * when bean is not null and s is not "3", and it uses the bean's goodsid, type and price as
     * the order inputs.
     */
    fun showLackMoneyDialog(
        context: Context, isCancel: Boolean, list: ArrayList<RechargeBean>,
        callActivityMoveToBack: Boolean, f: AnyListener
    ) {
        DialogUtils.showLackMoneyDialog(
            context,
            isCancel,
            list,
            callActivityMoveToBack
        ) { s, bean ->
            if (bean != null && s != "3") {
                PayModel().payCreateOrder(
                    bean.goodsid.toString(),
                    bean.type,
                    bean.price.toString(),
                    object : ModelListenerImpl<PayCreateOrder?>() {
                        override fun onApiError(e: ApiException) {
                            super.onApiError(e)
                        }

                        override fun onSuccess(order: PayCreateOrder?) {
                            if (order != null && !StringUtils.isEmpty(order.product_id) && !StringUtils.isEmpty(
                                    order.order_id
                                )
                            ) {
                                SpKeyConfig.savePrepayId(order.order_id)
                                // Uses the same channel rule as pay: an s of "2" picks the first
                                // literal and anything else picks the second. bean.type is reused
                                // for this second request.
                                PayModel().payOrder(
                                    order.product_id, bean.type,
                                    if (s == "2") "C60b1b7d79e1da" else "C60e6bcabbd136",
                                    order.order_id,
                                    object : ModelListenerImpl<PayOrder>() {
                                        override fun onApiError(e: ApiException) {
                                            super.onApiError(e)
                                        }

                                        override fun onSuccess(p: PayOrder) {
                                            hike(order.product_id,p,s)

                                        }
                                    })
                            }
                        }
                    })
            }
            // Runs on every callback, including "3" and null beans, right after the order request
            // is started. So f learns the choice before either network stage has finished.
            f.result(s)
        }
    }
}
