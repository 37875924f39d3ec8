/*
 * Receives the send-message recharge dialog's result and does nothing with it.
 */
package com.evtevex.utils.net

import com.evtevex.utils.inter.AnyListener

class SendMessageResultListener : AnyListener {
    override fun result(obj: Any?) {
    }
}
