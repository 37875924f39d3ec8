/*
 * Forwards a screenshot check result to an optional AnyListener2 on success; no failure callback
 * is overridden here.
 */
package com.evtevex.utils.net

import com.evtevex.utils.bean.TRTCScreenShotBean
import com.evtevex.utils.inter.AnyListener2
import com.evtevex.utils.listener.ModelListenerImpl

internal class VideoCheckYellowListener(private val listener: AnyListener2<TRTCScreenShotBean>?) : ModelListenerImpl<TRTCScreenShotBean>(){
    override fun onSuccess(t: TRTCScreenShotBean?) {
        if (listener != null) {
            listener!!.result(t)
        }
    }
}
