/*
 * Passes a guard application's GuardDialogBean to the caller, or null on failure. An API error
 * with code "-7" instead records a recharge pop-up source point and requests user pay settings,
 * handing the caller's listener on through ApplyGuardApiErrorListener.
 */
package com.evtevex.utils.net

import com.evtevex.utils.bean.GuardDialogBean
import com.evtevex.utils.inter.AnyListener2
import com.evtevex.utils.listener.ModelListenerImpl
import com.evtevex.utils.manager.BuryingPointManager

class ApplyGuardListener(private val anyListener: AnyListener2<in GuardDialogBean>?, private val page:Int) :
    ModelListenerImpl<GuardDialogBean>() {

    override fun onSuccess(t: GuardDialogBean?) {
        anyListener?.result(t)
    }

    override fun onFailed() {
        anyListener?.result(null)
    }

    override fun onApiError(e: ApiException) {
        if ("-7" == e.code) {
            // Page 1 logs source "6"; any other page, for example 0 or 2, logs "7".
            val source = if (page == 1) {
                "6"
            } else {
                "7"
            }
            BuryingPointManager.basePoint("u_Recharge_pop_up_Source", 1, source)
            NetCommon.getSetUserPay(pop_type = "3", listener = ApplyGuardApiErrorListener(anyListener))
        } else {
            super.onApiError(e)
        }
    }
}
