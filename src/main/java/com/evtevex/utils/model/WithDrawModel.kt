/*
 * Wraps requests for withdrawal, cash-or-gold conversion, withdrawal info, invite withdrawals and
 * payment-account binding. Each method calls one api endpoint, maps the response with
 * RxRequestFunction and applies Rx.io(). It then subscribes the caller's listener and passes the
 * resulting subscription to BaseModel's request. Callers receive results only through their
 * listener.
 */
package com.evtevex.utils.model

import com.evtevex.utils.base.BaseModel
import com.evtevex.utils.bean.BindAccountBean
import com.evtevex.utils.bean.ChangeBean
import com.evtevex.utils.bean.ChangeCashOrGoldBean
import com.evtevex.utils.bean.HintMessageBean
import com.evtevex.utils.bean.InviteIntegralBean
import com.evtevex.utils.bean.WithDrawBean
import com.evtevex.utils.listener.ModelListenerImpl
import com.evtevex.utils.net.rx.Rx
import com.evtevex.utils.net.rx.RxRequestFunction

object WithDrawModel : BaseModel() {

    /**
     * Sends the withdrawal type and amount as separate arguments. The map-based overload below
     * calls the same endpoint name with a free-form parameter map.
     */
    fun applyWithdraw(
        type: Int,
        changeAmount: Int,
        modelListener: ModelListenerImpl<HintMessageBean>
    ) {
        request(
            api.applyWithdraw(
                type,
                changeAmount
            ).map(RxRequestFunction()).compose(Rx.io()).subscribeWith(modelListener)
        )
    }

    /**
     * The cast to a non-null value map is unchecked at run time because of generic erasure, so
     * null values in map reach changeCashOrGolde unchanged.
     */
    fun conversionMoney(map: Map<String, Any?>, listener: ModelListenerImpl<in ChangeBean>) {
        request(
            api.changeCashOrGolde(
                map as Map<String, Any>
            ).map(
                RxRequestFunction()
            ).compose(Rx.io()).subscribeWith(listener)
        )
    }

    /**
     * Always requests with the fixed argument 1, and the listener receives the nested D type.
     */
    fun getIntegralMoney(listener: ModelListenerImpl<ChangeCashOrGoldBean.D>) {
        request(api.getChangeCashOrGoldeList(1).map(RxRequestFunction()).compose(Rx.io()).subscribeWith(listener))
    }

    fun getWithDraw(modelListener: ModelListenerImpl<WithDrawBean>) {
        request(api.getWithDraw().map(RxRequestFunction()).compose(Rx.io()).subscribeWith(modelListener))
    }

    /**
     * [邀请绿豆提现]
     */
    fun inviteIntegral(ids: String, modelListener: ModelListenerImpl<InviteIntegralBean>) {
        // ids is passed through as a single string, exactly as given.
        request(api.inviteIntegral(ids).map(RxRequestFunction()).compose(Rx.io()).subscribeWith(modelListener))
    }

    /**
     * 绑定微信或者支付宝
     *
     * @param types        类型
     * @param name         真实姓名
     * @param certificates 证件号码 (传入后台)
     * @param collections  收款人 (传入后台)
     */
    fun payAccountBind(
        types: String, name: String, certificates: String,
        collections: String, listener: ModelListenerImpl<BindAccountBean.Data>
    ) {
        // Sends types, name, certificates and collections to bindingWechatOrAlipay in that order.
        request(
            api.bindingWechatOrAlipay(
                types, name, certificates,
                collections
            ).map(RxRequestFunction()).compose(Rx.io()).subscribeWith(listener)
        )
    }

    /**
     * Uses the same unchecked cast as conversionMoney, so nulls in map are not filtered. Its
     * listener accepts ChangeBean or a supertype, like conversionMoney and unlike the first
     * overload.
     */
    fun applyWithdraw(map: Map<String, Any?>, listener: ModelListenerImpl<in ChangeBean>) {
        request(api.applyWithdraw(map as Map<String, Any>).map(RxRequestFunction()).compose(Rx.io()).subscribeWith(listener))
    }
}
