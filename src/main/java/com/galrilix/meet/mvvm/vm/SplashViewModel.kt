/*
 * Declares a view model bound to CommonModel that adds nothing beyond an empty companion object.
 */
package com.galrilix.meet.mvvm.vm

import android.app.Application
import com.galrilix.meet.mvvm.model.CommonModel
import com.evtevex.utils.base.BaseViewModel

class SplashViewModel(application: Application) : BaseViewModel<CommonModel>(application) {
    companion object
}
