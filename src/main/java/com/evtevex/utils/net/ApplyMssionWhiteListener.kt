/*
 * Reports a String request's outcome as a Boolean, true on success and false on failure, and
 * closes the progress dialog only after the caller has been notified.
 */
package com.evtevex.utils.net

import com.evtevex.utils.dialog.DialogMaker
import com.evtevex.utils.inter.AnyListener2
import com.evtevex.utils.listener.ModelListenerImpl

class ApplyMssionWhiteListener(private val anyListener: AnyListener2<in Boolean>?) :
    ModelListenerImpl<String>() {

    override fun onSuccess(t: String?) {
        anyListener?.result(true)
        DialogMaker.dismissProgressDialog()
    }

    override fun onFailed() {
        anyListener?.result(false)
        DialogMaker.dismissProgressDialog()
    }
}
