/*
 * Declares a view model for TestModel with no behaviour beyond BaseViewModel.
 */
package com.evtevex.utils.ui

import android.app.Application
import com.evtevex.utils.base.BaseViewModel

class TestViewModel(application: Application) : BaseViewModel<TestModel>(application)
