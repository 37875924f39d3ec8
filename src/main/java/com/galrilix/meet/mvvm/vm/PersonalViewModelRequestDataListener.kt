/*
 * Handles a moments response by replacing PersonalViewModel.moments and reporting success or the
 * empty state. Because the constructor is protected, a subclass or anonymous object must create it
 * and set viewModel.
 */
package com.galrilix.meet.mvvm.vm

import com.evtevex.utils.bean.MomentDataBean
import com.evtevex.utils.listener.ModelNetStateListener

open class PersonalViewModelRequestDataListener protected constructor() :
    ModelNetStateListener<MomentDataBean>(null, false, false) {

    /**
     * Must be set before the response arrives, or onSuccess throws.
     */
    lateinit var viewModel: PersonalViewModel

    override fun onSuccess(t: MomentDataBean) {
        viewModel.moments.clear()
        viewModel.moments.addAll(t.list ?: emptyList())

        // A null list clears the moments and falls through to loadEmpty.
        if (viewModel.moments.size > 0)
            viewModel.success(true, false)
        else
            viewModel.loadEmpty(true, false)
    }
}
