/*
 * Forwards quick-mating enter, exit and speed requests to the model and reports the outcomes to
 * observers. All three methods share resultLiveData, so observers tell outcomes apart by value: -3
 * or -2 from submit errors, 1 or -1 from the status check, and -5 from a speed failure. Speed data
 * itself goes to speedLiveData. Every call dereferences model with !!, so the model must already
 * be set.
 */
package com.galrilix.meet.mvvm.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galrilix.meet.mvvm.model.QuickMatingModel
import com.evtevex.utils.base.BaseViewModel
import com.evtevex.utils.bean.SpeedBean
import com.evtevex.utils.listener.ModelListenerImpl
import com.evtevex.utils.listener.ModelNetStateListener
import com.evtevex.utils.net.ApiException

open class QuickMatingViewModel(application: Application): BaseViewModel<QuickMatingModel>(application) {
    /**
     * Blocks overlapping fetchSpeed requests and is cleared in both callbacks. If neither callback
     * ever runs, it stays true and later fetchSpeed calls return at once.
     */
    var loading = false

    val resultLiveData = MutableLiveData<Int>()
    val speedLiveData = MutableLiveData<SpeedBean>()
    fun submitQuickMating(type: Int) {
        model!!.enterQuickMating(type, object : ModelNetStateListener<String>(this, false, false) {
            // Success posts nothing, so observers see only error codes from this request.
            override fun onSuccess(t: String) {

            }

            override fun onApiError(e: ApiException) {
                // For code "-4", both super.onApiError and the post are skipped.
                if (e.code == "-4"){
                    // code -4 is ignored
                } else{
                    super.onApiError(e)
                    // For example, code "-3" posts -3, while any other code, such as "-1", posts
                    // -2.
                    if (e.code == "-3") {
                        resultLiveData.postValue(-3)
                    } else {
                        resultLiveData.postValue(-2)
                    }
                }
            }
        })
    }

    fun checkMatingStatus(type: Int) {
        model!!.exitQuickMating(type, object : ModelListenerImpl<String>() {
            override fun onFailed() {
                super.onFailed()
                resultLiveData.postValue(-1)
            }

            override fun onSuccess(t: String) {
                resultLiveData.postValue(1)
            }
        })
    }

    fun fetchSpeed(type: Int) {
        // A call made while a request is still pending returns without sending another one.
        if (loading)
            return
        loading = true
        model!!.loadSpeedInfo(type, object : ModelListenerImpl<SpeedBean>() {
            override fun onSuccess(t: SpeedBean) {
                speedLiveData.postValue(t)
                loading = false
            }

            override fun onFailed() {
                super.onFailed()
                resultLiveData.postValue(-5)
                loading = false
            }
        })
    }
}
