/*
 * Appends each received page of background-music entries to the view model's shared bgmList and
 * posts the whole accumulated list; viewModel must be set before a callback.
 */
package com.galrilix.meet.mvvm.vm

import com.evtevex.utils.bean.VoiceSignBgEntitys
import com.evtevex.utils.listener.ModelNetStateListener

class BgmListListener protected constructor() :
    ModelNetStateListener<List<VoiceSignBgEntitys>>(null, false, false) {

    lateinit var viewModel: VoiceSignViewModel

    override fun onSuccess(t: List<VoiceSignBgEntitys>) {
        viewModel.bgmList.addAll(t)
        viewModel.bgmLiveData.postValue(viewModel.bgmList)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
    }



}
