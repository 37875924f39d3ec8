/*
 * Starts a VIP purchase and wraps two other requests, one for the resale card list and one for
 * review data. payVip shows a progress dialog and creates an order of type 4 with PayModel. It
 * then saves the order id, requests payment details and hands them to ReChargeUtils.hike. The
 * dialog is dismissed when either stage reports an API error. The other two methods build a
 * request from api, map and compose it, and pass the subscription to BaseModel's request.
 */
package com.evtevex.utils.model

import android.content.Context
import com.blankj.utilcode.util.StringUtils
import com.evtevex.utils.base.BaseModel
import com.evtevex.utils.bean.PayCreateOrder
import com.evtevex.utils.bean.PayOrder
import com.evtevex.utils.bean.SalableCardBean
import com.evtevex.utils.constant.SpKeyConfig
import com.evtevex.utils.dialog.DialogMaker
import com.evtevex.utils.listener.ModelListenerImpl
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.net.ApiException
import com.evtevex.utils.net.rx.Rx
import com.evtevex.utils.net.rx.RxRequestFunction
import java.util.ArrayList

object SalableCardModel : BaseModel() {
    /**
     * 购买vip
     *
     * @param way 支付方式
     */
    fun payVip(p: SalableCardBean.ListAllDTO, way: String, context: Context) {
        // The dialog is shown before the first request and is dismissed in the two onApiError
        // handlers below.
        DialogMaker.showProgressDialog(context)
        // Sends the fixed type 4 and an empty price string, with the card identified only by its
        // id converted to a string.
        PayModel().payCreateOrder(p.id.toString(), 4, "", object : ModelListenerImpl<PayCreateOrder?>() {
            override fun onApiError(e: ApiException) {
                super.onApiError(e)
                DialogMaker.dismissProgressDialog()

            }

            override fun onSuccess(order: PayCreateOrder?) {
                if (order != null && !StringUtils.isEmpty(order.product_id) && !StringUtils.isEmpty(order.order_id)) {
                    SpKeyConfig.savePrepayId(order.order_id)
                    // payOrder receives a blank product id and type 4 here, while hike below still
                    // gets order.product_id. A way of "2" selects the first channel literal and
                    // any other value selects the second.
                    PayModel().payOrder(
                        "", 4,
                        if (way == "2") "C60b1b7d79e1da" else "C60e6bcabbd136",
                        order.order_id,
                        object : ModelListenerImpl<PayOrder>() {
                            override fun onApiError(e: ApiException) {
                                super.onApiError(e)
                                DialogMaker.dismissProgressDialog()
                            }

                            override fun onSuccess(p: PayOrder) {
                                ReChargeUtils.hike(order.product_id, p, way)
                            }
                        })
                }
            }
        })
    }

    /**
     * 获得代售列表展示
     */
    fun salableCardList(modelListener: ModelListenerImpl<in SalableCardBean>) {
        // The current user id from UserManager is the only request argument, and the listener
        // receives a SalableCardBean.
        request(api.salableCardList(UserManager.getUserId()).map(RxRequestFunction()).compose(Rx.io())
            .subscribeWith(modelListener))
    }

    /**
     * 完善审核信息
     *
     * @param id               商品id
     * @param verification_num 验证码
     * @param wx_id            微信id
     * @param coin             金币
     * @param tag              标签
     * @param imagePath        图片内容
     * @param phone_number     手机号码
     */
    fun submitInfo(
        id: String?,
        verification_num: String?,
        wx_id: String?,
        coin: String?,
        tag: String?,
        imagePath: ArrayList<String>?,
        phone_number: String?,
        modelListener: ModelListenerImpl<in String>
    ) {
        // All seven values are forwarded as given, nullable ones included, and imagePath is passed
        // as the whole list.
        request(api.improveData(id, verification_num, wx_id, coin, tag, imagePath, phone_number).map(
            RxRequestFunction()
        ).compose(Rx.io())
            .subscribeWith(modelListener))
    }
}
