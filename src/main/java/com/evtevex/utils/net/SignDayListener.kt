/*
 * Passes a sign-in result to an optional AnyListener2, sending null for both API errors and other
 * failures, so the caller sees a single failure value.
 */
package com.evtevex.utils.net

import com.evtevex.utils.bean.SignInBean
import com.evtevex.utils.inter.AnyListener2
import com.evtevex.utils.listener.ModelListenerImpl

internal class SignDayListener(private val listener: AnyListener2<SignInBean>?) :ModelListenerImpl<SignInBean>(){
    override fun onApiError(error: ApiException) {
        listener?.result(null)
    }

    override fun onFailed() {
        listener?.result(null)
    }

    override fun onSuccess(t: SignInBean?) {
        listener?.result(t)
    }


}
