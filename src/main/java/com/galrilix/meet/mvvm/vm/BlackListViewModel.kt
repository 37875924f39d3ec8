/*
 * Loads the blacklist into dataList and removes one user by id through the model's deleteBlack
 * call. The list result is reported as an empty or a success page state.
 */
package com.galrilix.meet.mvvm.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.galrilix.meet.mvvm.model.BlackListModel
import com.evtevex.utils.base.BaseViewModel
import com.evtevex.utils.bean.HomeListBean
import com.evtevex.utils.listener.ModelNetStateListener

open class BlackListViewModel(application: Application) : BaseViewModel<BlackListModel>(application) {

    /**
     * Both holders start null and are posted through safe calls, so nothing is emitted until
     * something assigns them.
     */
    var dataList: MutableLiveData<List<HomeListBean.Data>>? = null
    var resultData: MutableLiveData<String>? = null

    fun loadBlackList() {
        model!!.getBlackList(object : ModelNetStateListener<List<HomeListBean.Data>>(this, true, true) {
            override fun onSuccess(data: List<HomeListBean.Data>?) {
                dataList?.postValue(data)
                // A null or empty list shows the empty state, and the list is still posted first.
                if (data.isNullOrEmpty()) {
                    loadEmpty(true, true)
                } else {
                    success(true, true)
                }
            }
        })
    }

    fun addToBlackList(toId: String?) {
        if (StringUtils.isEmpty(toId)) {
            return
        }
        model!!.deleteBlack(toId!!, object : ModelNetStateListener<String>(this, false, false) {
            override fun onSuccess(t: String) {
                // Posts the id that was sent, not the server's reply.
                resultData?.postValue(toId)
            }
        })
    }
}
