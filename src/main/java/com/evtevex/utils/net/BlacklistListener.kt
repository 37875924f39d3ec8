/*
 * Reports a String request's outcome as "1" on success or "-1" on failure; the response body is
 * ignored.
 */
package com.evtevex.utils.net

import com.evtevex.utils.inter.AnyListener
import com.evtevex.utils.listener.ModelListenerImpl

class BlacklistListener(private val listener: AnyListener?) : ModelListenerImpl<String>() {

    override fun onSuccess(t: String?) {
        listener?.result("1")
    }

    override fun onFailed() {
        listener?.result("-1")
    }
}
