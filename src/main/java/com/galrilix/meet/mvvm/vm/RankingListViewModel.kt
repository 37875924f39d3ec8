/*
 * Loads one page of users by calling ApiInterface directly rather than through the model. The call
 * runs in viewModelScope and is wrapped in runCatching. A code of "1" posts the list, any other
 * code toasts the server message, and a thrown exception shows a fixed toast.
 */
package com.galrilix.meet.mvvm.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galrilix.meet.mvvm.model.ImGroupModel
import com.evtevex.utils.base.BaseViewModel
import com.evtevex.utils.bean.UsersListTo
import com.evtevex.utils.bean.respConvert
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.net.ApiInterface
import com.evtevex.utils.net.NetHelper
import com.evtevex.utils.util.Commom
import kotlinx.coroutines.launch

class RankingListViewModel(application: Application) : BaseViewModel<ImGroupModel>(application) {
    /**
     * The lazy delegate creates the API proxy on the first load.
     */
    private val requestLoader by lazy { NetHelper.getInstance().create(ApiInterface::class.java) }
    val usersListLiveData = MutableLiveData<ArrayList<UsersListTo>>()

    fun loadUsersList(types:String,childTypes:String,page:Int) {
        viewModelScope.launch {
            val result = kotlin.runCatching {
                requestLoader.getUsersListTo(UserManager.userId,types,childTypes,page).respConvert()
            }

            result.onSuccess {
                if (it.code == "1")
                    usersListLiveData.postValue(it.data)
                else
                    Commom.toast(it.msg)
            }
            // This only happens when the request or respConvert throws. A reply with a code other
            // than "1" still counts as a success here.
            if (result.isFailure) {
                Commom.toast("没有网络了，检查一下吧")
            }
        }
    }
}
