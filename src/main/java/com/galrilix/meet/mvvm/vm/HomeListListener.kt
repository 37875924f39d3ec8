/*
 * Handles a page of home list entries the same way as the call-record listener. On success it
 * syncs TaskModel.page from pageRef and treats a null body as an empty list. It then posts the
 * list to homeDataRefresh on refresh, or to homeData otherwise.
 */
package com.galrilix.meet.mvvm.vm

import com.evtevex.utils.bean.HomeListBean
import com.evtevex.utils.listener.ModelNetStateListener

import kotlin.jvm.internal.Ref

class HomeListListener protected constructor() :
    ModelNetStateListener<ArrayList<HomeListBean.Data>?>(null, false, false) {
    lateinit var model: TaskModel
    lateinit var pageRef: Ref.IntRef
    var statusId = false
    var refresh = false
    override fun onSuccess(bean: ArrayList<HomeListBean.Data>?) {
        var bean: List<HomeListBean.Data>? = bean
        // The model adopts pageRef's value only here, after a successful response.
        model.page = pageRef.element
        if (bean == null) {
            bean = emptyList()
        }
        if (refresh && (bean == null || bean.isEmpty())) {
            bean = ArrayList()
            model.loadEmpty(statusId, true)
        } else {
            model.success(statusId, true)
        }

        if (refresh) {
            model.homeDataRefresh?.postValue(bean)
        } else {
            model.homeData?.postValue(bean)
        }

    }
}
