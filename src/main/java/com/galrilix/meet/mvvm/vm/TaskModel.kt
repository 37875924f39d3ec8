/*
 * Holds the page counter and list LiveData that HomeListListener and CallListListener fill.
 */
package com.galrilix.meet.mvvm.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.galrilix.meet.mvvm.model.ImModel
import com.evtevex.utils.base.BaseViewModel
import com.evtevex.utils.bean.CallRecordBean
import com.evtevex.utils.bean.HomeListBean

class TaskModel(application: Application) : BaseViewModel<ImModel>(application)  {

    internal var page = 0

    /**
     * These start null; the listeners post through ?. so nothing is delivered until a caller
     * assigns them.
     */
    var homeData: MutableLiveData<List<HomeListBean.Data>>? = null
    var homeDataRefresh: MutableLiveData<List<HomeListBean.Data>>? = null

    var callRecordsRefresh: MutableLiveData<List<CallRecordBean>>? = null
    var callRecords: MutableLiveData<List<CallRecordBean>>? = null
}
