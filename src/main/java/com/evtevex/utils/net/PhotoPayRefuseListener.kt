/*
 * Handles a private-photo refuse request. On success it reports "1", and on failure "-1". An API
 * error with code "-7" starts a pay-setting check that can open the hike dialog.
 */
package com.evtevex.utils.net

import com.blankj.utilcode.util.StringUtils
import com.hwangjr.rxbus.RxBus
import com.evtevex.utils.dialog.DialogMaker
import com.evtevex.utils.inter.StrListener
import com.evtevex.utils.listener.ModelListenerImpl
import com.evtevex.utils.manager.BuryingPointManager

class PhotoPayRefuseListener(
    private val messageId: String?,
    private val listener: StrListener?
) : ModelListenerImpl<String?>() {
    public override fun onSuccess(s: String?) {
        // The message id is posted on the TAG_PRIVATE_PHOTO_DEL RxBus tag only when it is
        // non-empty.
        if (!StringUtils.isEmpty(messageId)) RxBus.get().post("TAG_PRIVATE_PHOTO_DEL", messageId)
        listener?.result("1")
        DialogMaker.dismissProgressDialog()
    }

    override fun onFailed() {
        listener?.result("-1")
    }

    override fun onApiError(e: ApiException) {
        DialogMaker.dismissProgressDialog()
        // Code "-7" records a burying point, then calls NetCommon.getSetUserPay with type "4".
        // PhotoRefuseIntListener opens the hike dialog if that call returns non-zero. Other API
        // errors go to the base handling.
        if ("-7" == e.code) {
            BuryingPointManager.basePoint("u_Recharge_pop_up_Source", 1, "10")
            NetCommon.getSetUserPay("4", PhotoRefuseIntListener())
            listener?.result("-1")
        } else super.onApiError(e)
    }
}
