/*
 * Reports the next profit user's to_uid as a string and closes the progress dialog in every case.
 */
package com.evtevex.utils.net

import com.evtevex.utils.bean.NextProfitUserBean
import com.evtevex.utils.dialog.DialogMaker
import com.evtevex.utils.inter.AnyListener2
import com.evtevex.utils.listener.ModelListenerImpl

class NextProfitUserListener(private val anyListener: AnyListener2<String>?) :
    ModelListenerImpl<NextProfitUserBean?>() {
    public override fun onSuccess(bean: NextProfitUserBean?) {
        // A null bean or a null to_uid both give "", which is the same value a failed request
        // gives.
        anyListener?.result(if (bean == null || bean.to_uid == null) "" else bean.to_uid)
        DialogMaker.dismissProgressDialog()
    }

    override fun onFailed() {
        // Failure passes "" so callers need only check for an empty id.
        anyListener?.result("")
        DialogMaker.dismissProgressDialog()
    }
}
