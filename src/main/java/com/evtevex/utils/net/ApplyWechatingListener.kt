/*
 * Turns a String request's outcome into a Boolean for the caller, and closes the progress dialog
 * on every path, including API errors.
 */
package com.evtevex.utils.net

import com.evtevex.utils.dialog.DialogMaker
import com.evtevex.utils.inter.AnyListener2
import com.evtevex.utils.listener.ModelListenerImpl
import com.evtevex.utils.manager.RouterManager

class ApplyWechatingListener(private val anyListener: AnyListener2<in Boolean>?, ) :
    ModelListenerImpl<String>() {

    override fun onSuccess(t: String?) {
        anyListener?.result(true)
        DialogMaker.dismissProgressDialog()
    }

    override fun onFailed() {
        anyListener?.result(false)
        DialogMaker.dismissProgressDialog()
    }

    override fun onApiError(e: ApiException) {
        // API errors never notify the caller. Code "-7" requests pay settings with pop_type "11",
        // "-8" calls RouterManager.setWechat(false, true), and any other code goes to the base
        // handler.
        when(e.code) {
            "-7" -> {
                NetCommon.getSetUserPay(pop_type = "11", listener = ApplyWechatingApiErrorListener())
            }

            "-8" -> {
                RouterManager.setWechat(false, true)
            }

            else -> {
                super.onApiError(e)
            }
        }
        DialogMaker.dismissProgressDialog()
    }
}
