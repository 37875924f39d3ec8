/*
 * Pages system messages by a string cursor. A fresh load resets lastId to "0", and each response
 * advances it. Results go to firstPageData or to moreData, depending on whether the request used
 * the first-page cursor.
 */
package com.galrilix.meet.mvvm.vm

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.galrilix.meet.mvvm.model.SystemMsgModel
import com.evtevex.utils.base.BaseViewModel
import com.evtevex.utils.bean.SystemDataBean
import com.evtevex.utils.bean.SystemMsgBean
import com.evtevex.utils.listener.ModelNetStateListener

class ChatContactsViewModel constructor(application: Application) : BaseViewModel<SystemMsgModel>(application) {
    var firstPageData: MutableLiveData<List<SystemMsgBean>>? = null
    var moreData: MutableLiveData<List<SystemMsgBean>>? = null
    // paging cursor; "0" requests the first page
    var lastId = "0"

    fun loadContacts(type: String, loadMore: Boolean) {
        if (!loadMore) {
            lastId = "0"
        }
        Log.e("TAG_XZY", "getFmList: $lastId")
        // True when firstPageData is unassigned, has no value or holds an empty list.
        val isEmpty = firstPageData?.value?.isEmpty() ?: true
        model!!.loadSystemMessages(type, lastId, object : ModelNetStateListener<SystemDataBean>(this, isEmpty, true) {
            override fun onSuccess(data: SystemDataBean?) {
                val list = data?.list ?: emptyList()
                // Only an empty first page counts as empty; an empty later page still reports
                // success.
                if (lastId == "0" && list.isNullOrEmpty()) {
                    loadEmpty(isEmpty, true)
                } else {
                    success(isEmpty, true)
                }
                if (lastId == "0") {
                    firstPageData?.postValue(list)
                } else {
                    moreData?.postValue(list)
                }
                // Example: a first page answered with id "57" makes the next loadMore request use
                // "57". A missing id resets the cursor to "0", so the next call is treated as a
                // first page.
                lastId = data?.id ?: "0"
            }
        })
    }
}
