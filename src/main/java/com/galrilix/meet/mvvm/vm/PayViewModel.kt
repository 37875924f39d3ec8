/*
 * Drives recharge in steps: loadPayInfo fetches products, pay channels and the wallet, createOrder
 * asks the server for an order, and the private launchPayOrder requests payment parameters and
 * hands them to PayUtils for Alipay or WeChat. The order steps run in that sequence, with the
 * order id saved through SpKeyConfig between the two server calls. Error paths show a toast and
 * dismiss the DialogMaker progress dialog, and the class is open so screens can subclass it.
 */
package com.galrilix.meet.mvvm.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.LogUtils
import com.galrilix.meet.mvvm.model.PayModel
import com.galrilix.meet.utils.allpayUtils.PayUtils
import com.evtevex.utils.base.BaseViewModel
import com.evtevex.utils.bean.PayCreateOrder
import com.evtevex.utils.bean.PayOrder
import com.evtevex.utils.bean.PayProductListBean
import com.evtevex.utils.bean.UserWallet
import com.evtevex.utils.constant.SpKeyConfig
import com.evtevex.utils.dialog.DialogMaker
import com.evtevex.utils.listener.ModelNetStateListener
import com.evtevex.utils.util.CheckUtil
import com.evtevex.utils.util.Commom
import com.evtevex.utils.util.FProcessUtil

open class PayViewModel(application: Application) : BaseViewModel<PayModel>(application) {

    /**
     * loadPayInfo posts products and channels together and posts wallet on its own; loadProducts
     * posts selectedProduct.
     */
    val products = MutableLiveData<MutableList<PayProductListBean.ProductListBean>>()
    val channels = MutableLiveData<MutableList<PayProductListBean.PayPlatChannel>>()
    val wallet = MutableLiveData<UserWallet>()
    val selectedProduct = MutableLiveData<PayProductListBean.ProductListBean>()

    fun loadProducts() {
        model!!.loadVipProducts(object :
            ModelNetStateListener<PayProductListBean.ProductListBean>(this) {
            // Posts the single product from loadVipProducts as the selected one.
            override fun onSuccess(t: PayProductListBean.ProductListBean) {
                selectedProduct.postValue(t)
            }
        })
    }

    /**创建订单*/
    fun createOrder(
        id: String?,
        num: String?,
        payChannelID: Int,
        isAliPay: Boolean,
        isWallet: Boolean = false
    ) {
        // A channel id of zero or below is rejected with a toast before the id check, so neither
        // server call is made.
        if (payChannelID <= 0) {
            Commom.toast("type空")
            return
        }
        if (CheckUtil.checkEmpty(id, "id空")) return
        // A null num is sent as an empty string, and isWallet defaults to false.
        model!!.createPayOrder(
            id!!,
            payChannelID,
            num ?: "",
            isWallet,
            object : ModelNetStateListener<PayCreateOrder>(this) {
                // Dismisses the progress dialog after the base failure handling; this class never
                // opens that dialog itself.
                override fun onFailed() {
                    super.onFailed()
                    DialogMaker.dismissProgressDialog()
                }

                override fun onSuccess(t: PayCreateOrder) {
                    LogUtils.d(" 支付：sign::::::${t}")
                    // isTrimEmpty treats null and whitespace-only values as empty, so both ids
                    // must hold visible text before the order id is saved and payment starts.
                    if (StringUtils.isTrimEmpty(t.product_id) || StringUtils.isTrimEmpty(t.order_id)) {
                        DialogMaker.dismissProgressDialog()
                        Commom.toast("充值参数格式化失败")
                        return
                    }
                    SpKeyConfig.savePrepayId(t.order_id)
                    val productId = t.product_id
                    // The payType constant passed on to payOrder depends only on isAliPay.
                    val payType = if (isAliPay) "C60b1b7d79e1da" else "C60e6bcabbd136"
                    launchPayOrder(
                        productId,
                        payChannelID,
                        payType,
                        t.order_id,
                        isAliPay,
                        id
                    )
                }
            })
    }

    /**获取充值明细*/
    fun loadPayInfo() {
        model!!.loadPayProducts(object : ModelNetStateListener<PayProductListBean>(this) {
            override fun onSuccess(t: PayProductListBean) {
                // Products and channels are posted only when both lists have entries; otherwise a
                // single toast is shown and neither is posted. For example, 3 products with no
                // channels gives the toast and no posts. The wallet is posted whenever it is
                // present, whatever the lists held.
                if ((t.paylist?.size ?: 0) > 0) {
                    if ((t.payPlatChannel?.size ?: 0) > 0) {
                        products.postValue(t.paylist)
                        channels.postValue(t.payPlatChannel)
                    } else {
                        Commom.toast("充值列表获取失败")
                    }
                } else {
                    Commom.toast("充值列表获取失败")
                }
                if (t.userWallet != null) {
                    wallet.postValue(t.userWallet)
                }
            }
        })
    }

    /**发起支付*/
    private fun launchPayOrder(
        productId: String,
        type: Int,
        payType: String,
        orderId: String,
        isAli: Boolean,
        id: String
    ) {
        // Asks the server for payment parameters for the created order, then starts the payment
        // through PayUtils on the current top activity.
        model!!.payOrder(
            productId, type, payType,
            orderId, object : ModelNetStateListener<PayOrder>(this) {
                // The WeChat branch hands the whole PayOrder to PayUtils with payment(1) and
                // performs no field checks.
                override fun onSuccess(t: PayOrder) {
                    if (isAli) {
                        // A blank order_id or sign ends the Alipay path with a toast and a
                        // dismissed dialog; otherwise the sign goes to PayUtils with payment(2).
                        if (StringUtils.isTrimEmpty(t.order_id)) {
                            Commom.toast("orderid空")
                            DialogMaker.dismissProgressDialog()
                            return
                        } else if (StringUtils.isTrimEmpty(t.sign)) {
                            Commom.toast("sig空")
                            DialogMaker.dismissProgressDialog()
                            return
                        }
                        if (!StringUtils.isTrimEmpty(t.sign)) {
                            LogUtils.d("阿里支付：sign::::::" + t.sign)
                            PayUtils.getInstance(
                            ).setContext(FProcessUtil.getTopActivity()).setPayAliResult(
                                t.sign
                            )
                                .setPid(productId).payment(2)
                        } else {
                            DialogMaker.dismissProgressDialog()
                        }
                    } else {
                        // 微信支付
                        PayUtils.getInstance(
                        ).setContext(FProcessUtil.getTopActivity()).setPayWeChatResult(t)
                            .setPid(productId).payment(1)
                    }
                }

                // Any failure of payOrder dismisses the dialog and shows the same message as a
                // malformed order reply.
                override fun onFailed() {
                    super.onFailed()
                    DialogMaker.dismissProgressDialog()
                    Commom.toast("充值参数格式化失败")
                }
            })
    }


}
