/*
 * Handles the send-message response. Success stores chat_card_num through SpKeyConfig and reports
 * 1, while API errors are routed by code before failure is reported to the caller.
 */
package com.evtevex.utils.net

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.evtevex.utils.bean.MsgSendedBean
import com.evtevex.utils.constant.SpKeyConfig
import com.evtevex.utils.inter.SuccessInter
import com.evtevex.utils.listener.ModelListener
import com.evtevex.utils.manager.BuryingPointManager
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.util.FProcessUtil

class CommonSendMessageListener(private val inter: SuccessInter?) :
    ModelListener<MsgSendedBean>() {
    override fun onSuccess(bean: MsgSendedBean?) {
        try {
            // A non-numeric chat_card_num makes toInt throw, so the catch skips storing it, but
            // success is still reported.
            val num = bean?.chat_card_num?.toInt() ?: 0
            SpKeyConfig.putSignInCardNum(num)
        } catch (e: Exception) {
        }
        inter?.success(1)
    }

    override fun onNetError() {
        inter?.failed("-1", "网络错误")
    }

    override fun onApiError(e: ApiException) {
        when (e.code) {
            "120002" -> {
                // There is no return here, so this case also falls through to the generic failure
                // report below.
                RouterManager.openAuthGuidance()
            }

            "120009" -> {
                KeyboardUtils.hideSoftInput(FProcessUtil.getTopActivity())
                BuryingPointManager.basePoint("u_Recharge_pop_up_Source", 1, "4")
                NetCommon.getSetUserPay(pop_type = "4", listener = SendMessageApiErrorListener())
                // This case reports the server's own code and then returns, unlike the other
                // paths, which report "-1".
                inter?.failed(e.code, e.msg)
                return
            }
        }

        // A blank or whitespace-only message is replaced by a fixed network-error text.
        if (StringUtils.isTrimEmpty(e.msg)) {
            inter?.failed("-1", "网络错误.")
        } else {
            inter?.failed("-1", e.msg)
        }
    }
}
