/*
 * Passes the WxBean from a request straight to the caller, or null when the request fails; the
 * listener itself may be null.
 */
package com.evtevex.utils.net

import com.evtevex.utils.bean.WxBean
import com.evtevex.utils.inter.AnyListener2
import com.evtevex.utils.listener.ModelListenerImpl

class ApplyWechatListener(private val anyListener: AnyListener2<in WxBean>?) :
    ModelListenerImpl<WxBean>() {

    override fun onSuccess(t: WxBean?) {
        anyListener?.result(t)
    }

    override fun onFailed() {
        anyListener?.result(null)
    }
}
