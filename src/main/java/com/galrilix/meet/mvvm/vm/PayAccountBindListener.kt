/*
 * Maps a bind-account response to a pay status on the attached SettingViewModel and closes the
 * progress dialog either way; viewModel must be set before a callback runs.
 */
package com.galrilix.meet.mvvm.vm

import com.evtevex.utils.bean.BindAccountBean
import com.evtevex.utils.dialog.DialogMaker
import com.evtevex.utils.listener.ModelNetStateListener

class PayAccountBindListener protected 
constructor() : ModelNetStateListener<BindAccountBean.Data?>(null, false, false) {
    lateinit var viewModel: SettingViewModel

    override fun onSuccess(data: BindAccountBean.Data?) {
        // Null data or null defaults counts as "0": only "1" posts 1, and any other value posts 2.
        val d: String = data?.defaults ?: "0"
        if (d == "1") {
            viewModel.payStatusLiveData?.postValue(1)
        } else {
            viewModel.payStatusLiveData?.postValue(2)
        }
        DialogMaker.dismissProgressDialog()
    }

    override fun onFailed() {
        super.onFailed()
        DialogMaker.dismissProgressDialog()
    }
}
