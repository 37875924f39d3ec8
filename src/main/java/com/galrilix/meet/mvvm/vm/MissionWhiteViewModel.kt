/*
 * Fetches the white mission list for a request type and posts it to whiteMissionList. Loading is
 * shown only when no non-empty list is already held, so a refresh over existing data stays quiet.
 * The same flag is then passed to loadEmpty or success.
 */
package com.galrilix.meet.mvvm.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.galrilix.meet.mvvm.model.MeModel
import com.evtevex.utils.base.BaseViewModel
import com.evtevex.utils.bean.MissionWhiteBean
import com.evtevex.utils.listener.ModelNetStateListener

class MissionWhiteViewModel(application: Application) : BaseViewModel<MeModel>(application) {
    /**
     * While this is null, requestList keeps showLoading true and the safe call drops the posted
     * result.
     */
    var whiteMissionList: MutableLiveData<List<MissionWhiteBean.Data>>? = null

    fun requestList(requestType: String) {
        // For example, holding three items sets showLoading to false, while holding none or a null
        // value leaves it true.
        var showLoading = true
        whiteMissionList?.value?.let {
            if (it.isNotEmpty()) {
                showLoading = false
            }
        }
        model!!.loadMissionWhiteList(requestType, object :
            ModelNetStateListener<MissionWhiteBean>(this, showLoading, true) {
            override fun onSuccess(data: MissionWhiteBean?) {
                // A null response gives an empty list, which is reported as empty and still
                // posted, replacing older items.
                val list = data?.list ?: listOf()

                if (list.isEmpty()) loadEmpty(showLoading, true)
                else success(showLoading, true)

                whiteMissionList?.postValue(list)
            }
        })
    }


}
