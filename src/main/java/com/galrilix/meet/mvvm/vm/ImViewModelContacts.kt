/*
 * Loads the friend list from ImModel in one request, without paging, and posts it to contacts,
 * which a caller must assign because the post is skipped while it is null.
 */
package com.galrilix.meet.mvvm.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.galrilix.meet.mvvm.model.ImModel
import com.evtevex.utils.base.BaseViewModel
import com.evtevex.utils.bean.HomeListBean
import com.evtevex.utils.listener.ModelNetStateListener

class ImViewModelContacts(application: Application) : BaseViewModel<ImModel>(application) {
    var contacts: MutableLiveData<List<HomeListBean.Data>>? = null

    fun loadContacts(){
        // Loading is shown only before any list has been posted.
        var showLoading = contacts?.value.isNullOrEmpty()
        model!!.loadFriendList(object : ModelNetStateListener<ArrayList<HomeListBean.Data>>(this,showLoading,true){
            override fun onSuccess(bean: ArrayList<HomeListBean.Data>?) {
                var list = bean ?: emptyList()
                // Any empty result, including null data, goes to loadEmpty before an empty list is
                // posted.
                if (list.isEmpty()) {
                    list = ArrayList()
                    loadEmpty(showLoading, true)
                } else
                    success(showLoading, true)
                contacts?.postValue(list)
            }

        })
    }
}
