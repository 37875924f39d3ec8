/*
 * Maps the request's outcome to the string "1" on success and "-1" on failure; the response body
 * is not passed on.
 */
package com.evtevex.utils.net

import com.evtevex.utils.inter.AnyListener
import com.evtevex.utils.listener.ModelListenerImpl

class CancelFeedbackListener(private val listener: AnyListener?) : ModelListenerImpl<String>() {

    override fun onSuccess(t: String?) {
        listener?.result("1")
    }

    override fun onFailed() {
        listener?.result("-1")
    }

}
