/*
 * Wraps the payment endpoints: price lookup, order creation (plain, or with a subscription flag
 * and award id) and fetching pay parameters for an order. payPramMonth chains them: it creates a
 * type-3 order, saves the order id through SpKeyConfig, then requests pay parameters and reports
 * the outcome to a PayMonthCard callback as a state code. Every request goes through
 * RxRequestFunction, Rx.io() and BaseModel.request.
 */
package com.evtevex.utils.model

import com.blankj.utilcode.util.StringUtils
import com.evtevex.utils.base.BaseModel
import com.evtevex.utils.bean.PayCreateOrder
import com.evtevex.utils.bean.PayOrder
import com.evtevex.utils.constant.SpKeyConfig
import com.evtevex.utils.listener.ModelListener
import com.evtevex.utils.listener.ModelListenerImpl
import com.evtevex.utils.net.ApiException
import com.evtevex.utils.net.rx.Rx
import com.evtevex.utils.net.rx.RxRequestFunction

class PayModel : BaseModel() {

    /**
     * 会员时长价格获取（月份和时长）
     */
    fun getMonthDayCoin(modelListener: ModelListener<in String>) {
        val subscribe = api.getMonthDayCoin().map(RxRequestFunction()).compose(Rx.io()).subscribeWith(modelListener)
        request(subscribe)
    }

    /**
     * 下单接口
     */
    fun payCreateOrder(
        id: String,
        type: Int,
        amount: String,
        modelListener: ModelListener<in PayCreateOrder>
    ) {
        val subscribe = api.payCreateOrder(
            id, type, amount
        ).map(RxRequestFunction()).compose(Rx.io()).subscribeWith(modelListener)
        request(subscribe)
    }

    /**
     * 下单接口
     */
    fun payCreateOrderH5(
        id: String,
        type: Int,
        amount: String,
        subscription_authorization: Boolean, //true-连续订阅
        award_id: String,
        modelListener: ModelListener<PayCreateOrder>
    ) {
        // The Boolean subscription flag is sent as "1" or "0".
        val subscribe = api.payCreateOrder(
            id,
            type,
            amount,
            if (subscription_authorization) "1" else "0",
            award_id
        ).map(RxRequestFunction()).compose(Rx.io()).subscribeWith(modelListener)
        request(subscribe)
    }

    /**
     * 下单成功，签名
     */
    fun payOrder(
        id: String,
        type: Int,
        payment_type: String,
        order_no: String,
        modelListener: ModelListener<PayOrder>
    ) {
        val subscribe = api.payPram(
            id, type,
            payment_type, order_no
        ).map(RxRequestFunction()).compose(Rx.io()).subscribeWith(modelListener)
        request(subscribe)
    }

    /**
     * 充值
     */
    fun payPramMonth(id: String?, alipay: Boolean, s: PayMonthCard) {
        // A null or empty id returns at once, so s.call never fires.
        if (StringUtils.isEmpty(id)) {
            return
        }
        // amount is passed as an empty string.
        payCreateOrder(id!!, 3, "", object : ModelListenerImpl<PayCreateOrder>() {
            override fun onSuccess(bean: PayCreateOrder) {

                // If product_id or order_id is blank, no pay request is made and s is not called.
                // The same holds when order creation fails, since onApiError only delegates to the
                // base listener.
                if (!StringUtils.isTrimEmpty(bean.product_id)
                    && !StringUtils.isTrimEmpty(bean.order_id)
                ) {
                    SpKeyConfig.savePrepayId(bean.order_id)
                    // payment_type is one of the two literal codes that CommonUtils.getPayStatus
                    // uses as preference keys.
                    payOrder(
                        bean.product_id,
                        3,
                        if (alipay) "C60b1b7d79e1da" else "C60e6bcabbd136",
                        bean.order_id,
                        object : ModelListenerImpl<PayOrder>() {
                            override fun onSuccess(bean: PayOrder) {
                                // State "0" means failure, with an empty id and a null order. "2"
                                // is the alipay path with a non-blank sign, and "1" is the other
                                // path, which does not check the bean. For example, alipay with
                                // order_id "A1" and a blank sign gives "0".
                                if (alipay) {
                                    if (StringUtils.isTrimEmpty(bean.order_id) || StringUtils.isTrimEmpty(bean.sign)) {
                                        s.call("0", "", null,"")
                                    } else if (!StringUtils.isTrimEmpty(bean.sign)) {
                                        s.call("2", id, bean,"2")
                                    } else {
                                        s.call("0", "", null,"")
                                    }
                                } else {
                                    s.call("1", id, bean,"1")
                                }

                            }

                            // Both error paths report "0" after the base handling.
                            override fun onApiError(e: ApiException) {
                                super.onApiError(e)
                                s.call("0", "", null,"")
                            }

                            override fun onError(e: Throwable?) {
                                super.onError(e)
                                s.call("0", "", null,"")
                            }
                        }
                    )

                }

            }

            override fun onApiError(net: ApiException) {
                super.onApiError(net)
            }
        })

    }

    /**
     * state is "0", "1" or "2". id is the id given to payPramMonth, or empty on failure. order is
     * the PayOrder or null. payType equals state on success and is empty on failure.
     */
    interface PayMonthCard {
        fun call(state: String, id: String, order: PayOrder?,payType:String)
    }

}
