/*
 * Handles the Int outcome of the pay-settings request made after a guard application fails. Any
 * non-zero value opens the recharge dialog over the top activity, and that dialog's result goes to
 * ApplyGuardResultListener.
 */
package com.evtevex.utils.net

import com.evtevex.utils.bean.GuardDialogBean
import com.evtevex.utils.inter.AnyListener2
import com.evtevex.utils.inter.IntListener
import com.evtevex.utils.model.ReChargeUtils
import com.evtevex.utils.util.FProcessUtil

class ApplyGuardApiErrorListener(private val anyListener: AnyListener2<in GuardDialogBean>?) :
    IntListener {

    override fun result(p1: Int) {
        if (p1 == 0) {
            return
        }
        ReChargeUtils.hikeDialog(
            FProcessUtil.getTopActivity(),
            true,
            false,
            ApplyGuardResultListener(anyListener)
        )
    }
}
