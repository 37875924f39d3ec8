package com.galrilix.meet.mvvm.vm

import com.galrilix.meet.mvvm.model.CommonModel
import com.evtevex.mvvm.viewmodel.BaseViewModel

/**
 * Holds no state of its own; the companion object is empty.
 */
class SplashViewModel : BaseViewModel<CommonModel?>() {
    companion object
}
