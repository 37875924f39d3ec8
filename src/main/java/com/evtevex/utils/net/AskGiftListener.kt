/*
 * Reports the result of a gift-list request to the caller and closes the progress dialog in every
 * outcome.
 */
package com.evtevex.utils.net

import com.evtevex.utils.dialog.DialogMaker
import com.evtevex.utils.gift.bean.GiftCategoryEntity.GiftEntity
import com.evtevex.utils.inter.AnyListener
import com.evtevex.utils.listener.ModelListenerImpl

class AskGiftListener(private val type:Int, private val anyListener: AnyListener?) :
    ModelListenerImpl<List<GiftEntity>>() {

    override fun onSuccess(t: List<GiftEntity>?) {
        // With type 1 the caller gets the list itself, possibly null; any other type, for example
        // 2, gets the Int 1, so the value's runtime type depends on type.
        if (type == 1) {
            anyListener?.result(t)
        } else {
            anyListener?.result(1)
        }
        DialogMaker.dismissProgressDialog()
    }

    override fun onFailed() {
        anyListener?.result(null)
        DialogMaker.dismissProgressDialog()
    }

    override fun onApiError(e: ApiException) {
        // API errors give the caller no callback; only the base handling and the dialog dismissal
        // run.
        super.onApiError(e)
        DialogMaker.dismissProgressDialog()
    }
}
