/*
 * Reports an unfollow request to an optional AnyListener as the string 1 on success or -1 on
 * failure, ignoring the response body.
 */
package com.evtevex.utils.net

import com.evtevex.utils.inter.AnyListener
import com.evtevex.utils.listener.ModelListenerImpl

/**
 * description ： 取关
 */
internal class UnfollowListener(private val listener: AnyListener?) : ModelListenerImpl<String>() {
    override fun onFailed() {
        listener?.result("-1")

    }

    override fun onSuccess(t: String?) {
        listener?.result("1")
    }


}
