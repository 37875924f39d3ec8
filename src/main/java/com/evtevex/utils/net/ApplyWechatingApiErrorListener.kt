/*
 * Reacts to the pay-settings request made in the WeChat-apply flow. A zero result does nothing,
 * while any other value records recharge pop-up source "9" and opens the recharge dialog.
 */
package com.evtevex.utils.net

import com.evtevex.utils.inter.IntListener
import com.evtevex.utils.manager.BuryingPointManager
import com.evtevex.utils.model.ReChargeUtils
import com.evtevex.utils.util.FProcessUtil

class ApplyWechatingApiErrorListener : IntListener {

    override fun result(p1: Int) {
        if (p1 == 0) {
            return
        }
        BuryingPointManager.basePoint("u_Recharge_pop_up_Source", 1, "9")
        ReChargeUtils.hikeDialog(
            FProcessUtil.getTopActivity(),
            true,
            false,
            ApplyWechatingResultListener()
        )
    }
}
