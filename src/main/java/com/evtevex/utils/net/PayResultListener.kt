/*
 * Handles a payment result by judging success from the returned wallet balance, then notifying
 * RxBus and PayListenerUtils, recording a u_user_pay point with 1 or 0, and on success updating
 * the cached user's gold coin balance.
 */
package com.evtevex.utils.net

import com.blankj.utilcode.util.StringUtils
import com.evtevex.utils.bean.PayResultBean
import com.evtevex.utils.constant.RxBusTags
import com.evtevex.utils.inter.PayListenerUtils
import com.evtevex.utils.listener.ModelListenerImpl
import com.evtevex.utils.manager.BuryingPointManager
import com.evtevex.utils.manager.UserManager

/**
 * description ： 支付结果回调
 */
internal class PayResultListener : ModelListenerImpl<PayResultBean>() {
    override fun onSuccess(t: PayResultBean) {
        val payResultBean = t
        // A response counts as a failed payment when the wallet is missing or its goldcoin is
        // blank, even though the request itself succeeded.
        if (payResultBean.userWallet == null || StringUtils.isTrimEmpty(payResultBean.userWallet.goldcoin)) {
            PayListenerUtils.addPayResultFailure()
            RxBusTags.rechargeResult("2") //支付失败
            BuryingPointManager.basePoint("u_user_pay", 0, "0")

        } else {
            RxBusTags.rechargeResult("1") //支付成功
            PayListenerUtils.addPayResultSuccess(payResultBean.userWallet.goldcoin)
            val user = UserManager.user
            if (user != null) {
                user.goldcoin = payResultBean.userWallet.goldcoin
            }
            // cacheUserInfo is called even when no user is logged in, in which case it receives
            // null.
            UserManager.cacheUserInfo(user)
            BuryingPointManager.basePoint("u_user_pay", 0, "1")
        }
    }

    override fun onFailed() {
        PayListenerUtils.addPayResultFailure()
        RxBusTags.rechargeResult("2") //支付失败
        BuryingPointManager.basePoint("u_user_pay", 0, "0")
    }


}
