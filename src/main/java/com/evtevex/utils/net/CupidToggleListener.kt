/*
 * Turns a request outcome into a boolean for the caller: true on success, false on failure.
 */
package com.evtevex.utils.net

import com.evtevex.utils.inter.AnyListener2
import com.evtevex.utils.listener.ModelListenerImpl

class CupidToggleListener(private val anyListener: AnyListener2<in Boolean>?) :
    ModelListenerImpl<String?>() {
    public override fun onSuccess(value: String?) {
        anyListener?.result(true)
    }

    override fun onFailed() {
        // The base failure handling runs first, and then the caller is told false.
        super.onFailed()
        anyListener?.result(false)
    }
}
