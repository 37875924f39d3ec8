/*
 * Loads mission tasks for one numeric type, picks the matching list out of the response, and posts
 * it to missionList. The listener is built with both loading flags set, and loadEmpty or success
 * then reports the page state.
 */
package com.galrilix.meet.mvvm.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.galrilix.meet.mvvm.model.MeModel
import com.evtevex.utils.base.BaseViewModel
import com.evtevex.utils.bean.MissionBean
import com.evtevex.utils.listener.ModelNetStateListener

class MissionViewModel(application: Application) : BaseViewModel<MeModel>(application) {

    var missionList: MutableLiveData<List<MissionBean.Data>> = MutableLiveData()

    fun requestList(type: Int) {
        // The !! throws if model is null, and type 1, 2 or 3 selects types1, types2 or types3
        // respectively.
        model!!.loadMissionTask(type, object : ModelNetStateListener<MissionBean>(this, true, true) {
            override fun onSuccess(data: MissionBean?) {
                val list = mutableListOf<MissionBean.Data>()
                when (type) {
                    1 -> list.addAll(data?.types1 ?: listOf())
                    2 -> list.addAll(data?.types2 ?: listOf())
                    3 -> list.addAll(data?.types3 ?: listOf())
                    else -> {
                        loadEmpty(true, true)
                        return
                    }
                }
                // A null response or missing field yields an empty list, which is reported as
                // empty and still posted.
                if (list.isEmpty()) loadEmpty(true, true) else success(true, true)

                missionList.postValue(list)
            }
        })
    }
}
