/*
 * Opens the hike dialog on the top activity for any non-zero result. Zero returns early and shows
 * nothing.
 */
package com.evtevex.utils.net

import com.evtevex.utils.inter.IntListener
import com.evtevex.utils.model.ReChargeUtils
import com.evtevex.utils.util.FProcessUtil

class PhotoRefuseIntListener : IntListener {
    override fun result(hikeId: Int) {
        if (hikeId == 0) {
            return
        }
        ReChargeUtils.hikeDialog(FProcessUtil.topActivity, true, false, PhotoRefuseResultListener())
    }
}
