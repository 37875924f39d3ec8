/*
 * Ends the guard recharge-dialog chain by reporting null to the guard caller, whatever the dialog
 * returns.
 */
package com.evtevex.utils.net

import com.evtevex.utils.bean.GuardDialogBean
import com.evtevex.utils.inter.AnyListener
import com.evtevex.utils.inter.AnyListener2

class ApplyGuardResultListener(private val anyListener: AnyListener2<in GuardDialogBean>?) :
    AnyListener {

    override fun result(obj: Any?) {
        anyListener?.result(null)
    }
}
