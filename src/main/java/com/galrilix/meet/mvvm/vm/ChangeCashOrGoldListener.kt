/*
 * Posts an exchange result into BenifitViewModel.changeData. viewModel must be assigned before
 * success arrives, or the lateinit access throws. The error and failure overrides only defer to
 * the parent listener.
 */
package com.galrilix.meet.mvvm.vm

import com.evtevex.utils.bean.ChangeBean
import com.evtevex.utils.listener.ModelNetStateListener
import com.evtevex.utils.net.ApiException

class ChangeCashOrGoldListener protected constructor() :
    ModelNetStateListener<ChangeBean>(null, false, false) {
    lateinit var viewModel: BenifitViewModel

    override fun onSuccess(result: ChangeBean) {
        viewModel.changeData!!.postValue(result)
    }

    override fun onApiError(e: ApiException) {
        super.onApiError(e)
    }

    override fun onFailed() {
        super.onFailed()
    }
}
