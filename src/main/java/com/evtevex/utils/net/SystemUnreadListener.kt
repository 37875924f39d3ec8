/*
 * Relays unread message data to an optional AnyListener2, with null standing for a failed request;
 * a successful response without data also arrives as null.
 */
package com.evtevex.utils.net

import com.evtevex.utils.bean.SystemDataBean2
import com.evtevex.utils.inter.AnyListener2
import com.evtevex.utils.listener.ModelListenerImpl

/**
 * description ： 获取未读信息
 */
internal class SystemUnreadListener(private val listener: AnyListener2<SystemDataBean2>?) : ModelListenerImpl<SystemDataBean2>() {
    override fun onFailed() {
        listener?.result(null)
    }

    override fun onSuccess(t: SystemDataBean2?) {
        listener?.result(t)
    }


}
