/*
 * Repeats the success handling of ImViewModelQM.loadCallRecords for the home list, but reads
 * pageNum, refresh and showLoading from its own fields instead of from captured locals.
 */
package com.galrilix.meet.mvvm.vm

import androidx.lifecycle.MutableLiveData

import com.evtevex.utils.bean.HomeListBean
import com.evtevex.utils.listener.ModelNetStateListener

// Delivers one page of the home list to the owning view model.
class ImViewModelQMGetList1 protected constructor(
) : ModelNetStateListener<ArrayList<HomeListBean.Data>>(null,false,false){
    var pageNum: Int = 0
    var refresh: Boolean = false
    var showLoading: Boolean = false
    /**
     * Must be assigned before onSuccess runs; otherwise the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vm: ImViewModelQM

    override fun onSuccess(bean: ArrayList<HomeListBean.Data>?) {
        vm.page = pageNum
        var list = bean ?: emptyList()
        if (refresh && list.isEmpty()) {
            list = ArrayList()
            vm.loadEmpty(showLoading, true)
        } else
            vm.success(showLoading, true)
        // Posts nothing while the target LiveData on vm is null.
        if (refresh){
            vm.homeRefresh?.postValue(list)
        }else{
            vm.homeLoadMore?.postValue(list)
        }
    }

}
