/*
 * Loads the visitor list in cursor-based pages, keeping the last item's id as the cursor between
 * calls. A first load also publishes the count and member strings and can report an empty state; a
 * follow-up load only publishes its list.
 */
package com.galrilix.meet.mvvm.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.galrilix.meet.mvvm.model.VisitorModel
import com.evtevex.utils.base.BaseViewModel
import com.evtevex.utils.bean.HomeListBean
import com.evtevex.utils.bean.VisitorBean
import com.evtevex.utils.listener.ModelNetStateListener

open class VisitorViewModel(application: Application) : BaseViewModel<VisitorModel>(application) {
    var memberLiveData = MutableLiveData<String>()
    var countLiveData = MutableLiveData<String>()
    var listLiveData = MutableLiveData<List<HomeListBean.Data>>()
    var listRefreshLiveData = MutableLiveData<List<HomeListBean.Data>>()
    /**
     * Id of the last item from the last loaded list, used as the cursor for the next load; empty
     * when there is none.
     */
    var lastId:String = ""
    fun requestData(refresh: Boolean) {
        // refresh false restarts from the top by clearing the cursor; refresh true continues after
        // the last loaded id.
        if (!refresh) {
            lastId = ""
        }
        model!!.loadVisitors(lastId, object :
            ModelNetStateListener<VisitorBean>(this, true, true) {
            override fun onSuccess(bean: VisitorBean?) {
                if (refresh) {
                    listRefreshLiveData.postValue(bean?.list ?: emptyList())
                } else {
                    listLiveData.postValue(bean?.list ?: emptyList())
                    countLiveData.postValue(bean?.count)
                    memberLiveData.postValue(bean?.member)
                }

                // Only a first load with no items reports empty; a follow-up load always reports
                // success, even when it returns nothing.
                if (!refresh) {
                    if (bean?.list.orEmpty().isEmpty()) {
                        loadEmpty(true, true)
                    } else {
                        success(true, true)
                    }
                } else {
                    success(true, true)
                }
                // For example, ids [a, b, c] leave lastId as "c"; an empty or null list resets it
                // to empty.
                lastId = bean?.list?.lastOrNull()?.id ?: ""
            }
        })
    }


}
