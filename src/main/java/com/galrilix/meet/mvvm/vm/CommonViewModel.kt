/*
 * An open view model bound to CommonModel that adds nothing beyond BaseViewModel.
 */
package com.galrilix.meet.mvvm.vm

import android.app.Application
import com.galrilix.meet.mvvm.model.CommonModel
import com.evtevex.utils.base.BaseViewModel

open class CommonViewModel(application: Application) : BaseViewModel<CommonModel>(application) {
}
