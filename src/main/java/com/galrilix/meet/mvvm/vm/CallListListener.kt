/*
 * Handles a page of recent call records for TaskModel: it copies the page counter into the model,
 * reports an empty or success status, and sends the list to either the refresh or the append
 * LiveData.
 */
package com.galrilix.meet.mvvm.vm

import com.evtevex.utils.bean.CallRecordBean
import com.evtevex.utils.listener.ModelNetStateListener

import kotlin.jvm.internal.Ref

/**
 *
 * 最近的通话
 * */
class CallListListener protected constructor() :
ModelNetStateListener<ArrayList<CallRecordBean>?>(null, false, false) {

    lateinit var model: TaskModel
    lateinit var pageRef: Ref.IntRef
    var statusId = false
    var refresh = false

    override fun onSuccess(bean: ArrayList<CallRecordBean>?) {
        var bean: List<CallRecordBean>? = bean
        model.page = pageRef.element
        if (bean == null) {
            bean = emptyList()
        }
        // Only a refresh with no records is reported as empty; an empty later page still reports
        // success.
        if (refresh && (bean == null || bean.isEmpty())) {
            bean = ArrayList()
            model.loadEmpty(statusId, true)
        } else {
            model.success(statusId, true)
        }

        if (refresh) {
            model.callRecordsRefresh?.postValue(bean)
        } else {
            model.callRecords?.postValue(bean)
        }
    }
}
