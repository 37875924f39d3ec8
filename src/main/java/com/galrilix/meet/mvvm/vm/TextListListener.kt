/*
 * Appends each received page of voice-signature script entries to the view model's shared textList
 * and posts the whole accumulated list; viewModel must be set before a callback.
 */
package com.galrilix.meet.mvvm.vm

import com.evtevex.utils.bean.VoiceSignSciptEntitys
import com.evtevex.utils.listener.ModelNetStateListener

class TextListListener protected constructor() :
    ModelNetStateListener<List<VoiceSignSciptEntitys>>(null, false, false) {
    lateinit var viewModel: VoiceSignViewModel

    override fun onSuccess(t: List<VoiceSignSciptEntitys>) {
        viewModel.textList.addAll(t)
        viewModel.textLiveData.postValue(viewModel.textList)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
    }
}
