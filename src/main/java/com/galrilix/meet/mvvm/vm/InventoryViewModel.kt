/*
 * Loads an inventory list page by page, either as a fresh refresh or by appending more items. The
 * id from each response is kept in keyword and sent as the cursor for the next load-more request.
 * Results go to one of two LiveData fields, which stay null unless the view assigns them, and a
 * null field drops the posted result.
 */
package com.galrilix.meet.mvvm.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galrilix.meet.mvvm.model.InventoryModel
import com.evtevex.utils.base.BaseViewModel
import com.evtevex.utils.bean.InventoryBean
import com.evtevex.utils.listener.ModelNetStateListener

class InventoryViewModel(application: Application) :
    BaseViewModel<InventoryModel>(application) {
    /**
     * Null until the view assigns it; its current contents also decide whether the list counts as
     * empty for the state display.
     */
    var refreshData: MutableLiveData<List<InventoryBean.Data>>? = null
    var loadMoreData: MutableLiveData<List<InventoryBean.Data>>? = null
    /**
     * Holds the id from the last response, which is sent as lastId by the next load-more request.
     */
    var keyword = ""


    fun loadInventory(page:Int,isRefresh: Boolean) {
        // A refresh sends "" to start from the beginning, while a load-more sends the saved id.
        val lastId = if (isRefresh) "" else keyword
        // True when there is no refresh LiveData or its list is empty; it is passed to the
        // listener and to loadEmpty or success.
        val isEmpty = refreshData?.value?.isEmpty() ?: true
        model!!.loadInventoryList(page,lastId, object : ModelNetStateListener<InventoryBean.D>(this, isEmpty, true) {
            override fun onSuccess(t: InventoryBean.D) {
                keyword = t.id.toString()
                var tempData = t.b_list ?: emptyList()
                // Only an empty refresh shows the empty state; an empty load-more still calls
                // success.
                if (isRefresh && tempData.isEmpty()) {
                    tempData = mutableListOf()
                    loadEmpty(isEmpty, true)
                } else {
                    success(isEmpty, true)
                }
                if (isRefresh) {
                    refreshData?.postValue(tempData)
                } else {
                    loadMoreData?.postValue(tempData)
                }

            }
        })

    }


}
