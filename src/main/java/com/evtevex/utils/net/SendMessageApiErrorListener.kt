/*
 * Opens the recharge dialog over the top activity only when the pay-settings result is exactly 1;
 * a result of 0, 2 or any other value returns without action.
 */
package com.evtevex.utils.net

import com.evtevex.utils.inter.IntListener
import com.evtevex.utils.model.ReChargeUtils
import com.evtevex.utils.util.FProcessUtil

class SendMessageApiErrorListener : IntListener {

    override fun result(any: Int) {
        if (any != 1) {
            return
        }
        ReChargeUtils.hikeDialog(
            FProcessUtil.getTopActivity(),
            true,
            false,
            SendMessageResultListener()
        )
    }
}
