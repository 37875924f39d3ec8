/*
 * Hands the Local5StringBean from a request to the listener, and null for both network errors and
 * other errors, so the listener cannot tell those two cases apart.
 */
package com.evtevex.utils.net

import com.evtevex.utils.bean.Local5StringBean
import com.evtevex.utils.inter.AnyListener
import com.evtevex.utils.listener.ModelListener

class CoinAndQmListener(private val listener: AnyListener) : ModelListener<Local5StringBean>() {
    override fun onSuccess(bean: Local5StringBean?) {
        listener.result(bean)
    }

    override fun onNetError() {
        listener.result(null)
    }

    override fun onError(e: Throwable?) {
        listener.result(null)
    }
}
