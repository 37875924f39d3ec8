/*
 * Forwards the send result to the caller. Failure is passed as null, so a null success body looks
 * the same as an error.
 */
package com.evtevex.utils.net

import com.evtevex.utils.bean.ImQmInfo
import com.evtevex.utils.inter.AnyListener2
import com.evtevex.utils.listener.ModelListenerImpl

class PhotoSendResultListener(private val anyListener: AnyListener2<ImQmInfo?>?) :
    ModelListenerImpl<ImQmInfo?>() {
    public override fun onSuccess(info: ImQmInfo?) {
        anyListener?.result(info)
    }

    override fun onFailed() {
        anyListener?.result(null)
    }
}
