/*
 * Receives the WeChat-flow recharge dialog's result and takes no action on it.
 */
package com.evtevex.utils.net

import com.evtevex.utils.inter.AnyListener

class ApplyWechatingResultListener : AnyListener {
    override fun result(obj: Any?) {
    }
}
