/*
 * For code 1, opens the hike dialog on the current top activity. Any other code does nothing.
 */
package com.evtevex.utils.net

import com.evtevex.utils.inter.IntListener
import com.evtevex.utils.model.ReChargeUtils
import com.evtevex.utils.util.FProcessUtil

class GiftHikeIntListener : IntListener {
    override fun result(code: Int) {
        if (code == 1) {
            ReChargeUtils.hikeDialog(FProcessUtil.topActivity, true, false, GiftHikeResultListener())
        }
    }
}
