/*
 * Pages call records from ImModel's getCallList into callRecordRefresh and callRecordLoadMore,
 * using the same refresh and load-more rules as the other list view models. ImViewModelQMGetList1
 * writes page, homeRefresh and homeLoadMore from outside this class, so those members are public.
 */
package com.galrilix.meet.mvvm.vm

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.galrilix.meet.mvvm.model.ImModel
import com.evtevex.utils.base.BaseViewModel
import com.evtevex.utils.bean.CallRecordBean
import com.evtevex.utils.bean.HomeListBean
import com.evtevex.utils.listener.ModelNetStateListener

class ImViewModelQM(application: Application) : BaseViewModel<ImModel>(application) {
    val homeRefresh: MutableLiveData<List<HomeListBean.Data>>?=null
    val homeLoadMore: MutableLiveData<List<HomeListBean.Data>>?=null
    var callRecordRefresh: MutableLiveData<List<CallRecordBean>>?=null
    var callRecordLoadMore: MutableLiveData<List<CallRecordBean>>?=null

    /**
     * Last page loaded; it is set here on success and also by ImViewModelQMGetList1, so both paths
     * share one counter.
     */
    var page = 1
    fun loadCallRecords(refresh: Boolean) {
        val pageNum = if (refresh) 1 else (page + 1)
        Log.e("TAG_XZY", "getFmList: ${pageNum}")
        val showLoading = homeRefresh?.value.isNullOrEmpty()
        model!!.getCallList(pageNum.toString(), object : ModelNetStateListener<ArrayList<CallRecordBean>>(this, showLoading, true) {
            override fun onSuccess(bean: ArrayList<CallRecordBean>?) {
                page = pageNum
                var list = bean ?: emptyList()
                // An empty refresh goes to loadEmpty; an empty later page counts as success.
                if (refresh && list.isEmpty()) {
                    list = ArrayList()
                    loadEmpty(showLoading, true)
                } else
                    success(showLoading, true)
                if (refresh) {
                    callRecordRefresh?.postValue(list)
                } else {
                    callRecordLoadMore?.postValue(list)
                }
            }
        })
    }

}
