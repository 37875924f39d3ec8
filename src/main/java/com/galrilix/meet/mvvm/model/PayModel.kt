/*
 * Fetches product lists and creates and prepares payment orders, each through the same chain. The
 * api observable is mapped with RxRequestFunction, composed with Rx.io(), subscribed with a
 * ModelListener and passed to request().
 */
package com.galrilix.meet.mvvm.model

import com.evtevex.utils.base.BaseModel
import com.evtevex.utils.bean.PayCreateOrder
import com.evtevex.utils.bean.PayOrder
import com.evtevex.utils.bean.PayProductListBean
import com.evtevex.utils.listener.ModelListener
import com.evtevex.utils.net.rx.Rx
import com.evtevex.utils.net.rx.RxRequestFunction

class PayModel : BaseModel() {

    /**
     * Yields the nested ProductListBean, while loadPayProducts yields the whole
     * PayProductListBean.
     */
    fun loadVipProducts(modelListener: ModelListener<PayProductListBean.ProductListBean>) {
        request(api.coinCostVipInfo().map(RxRequestFunction())
            .compose(Rx.io())
            .subscribeWith(modelListener))
    }


    fun payOrder(id: String, orderType: Int, payment_type: String, order_no: String, modelListener: ModelListener<PayOrder>) {
        request(api.payPram(id, orderType, payment_type, order_no).map(RxRequestFunction())
            .compose(Rx.io())
            .subscribeWith(modelListener))
    }

    fun createPayOrder(id: String, channel: Int, amount: String, flag: Boolean, modelListener: ModelListener<PayCreateOrder>) {
        // flag is sent as a string, "1" for true and "0" for false. id, channel and amount pass
        // through unchanged.
        request(api.payCreateOrder(id, channel, amount, if (flag) "1" else "0").map(RxRequestFunction())
            .compose(Rx.io())
            .subscribeWith(modelListener))
    }



    fun loadPayProducts(modelListener: ModelListener<PayProductListBean>) {
        request(api.payProductList().map(RxRequestFunction())
            .compose(Rx.io())
            .subscribeWith(modelListener))
    }

}
