/*
 * Reads and changes a server-side TV state and exposes it as a Boolean in tvLiveData. Both calls
 * run in viewModelScope, unwrap the response with respConvert and treat code "1" as success. Other
 * codes toast the server message, and any thrown error toasts a fixed no-network message.
 */
package com.galrilix.meet.mvvm.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.galrilix.meet.mvvm.model.ImGroupModel
import com.evtevex.utils.base.BaseViewModel
import com.evtevex.utils.bean.respConvert
import com.evtevex.utils.net.ApiInterface
import com.evtevex.utils.net.NetHelper
import com.evtevex.utils.util.Commom
import com.evtevex.utils.util.L

import kotlinx.coroutines.launch

class TvViewModel(application: Application) : BaseViewModel<ImGroupModel>(application){

    private val requestLoader: ApiInterface by lazy {
        NetHelper.getInstance().create(ApiInterface::class.java)
    }
    var tvLiveData = MutableLiveData<Boolean>()

    fun getTv(){
        viewModelScope.launch {
            runCatching {
                respConvert(requestLoader.getTvState())
            }.onSuccess {
                if (it.code == "1"){
                    // True only when the returned types is "2"; a missing data object posts false.
                    tvLiveData.postValue(it.data?.types == "2")
                }else{
                    Commom.toast(it.msg)
                }
            }.onFailure {
                Commom.toast("没有网络了，检查一下吧")
                L.d("xxxxx_${it.message}")
                it.printStackTrace()
            }
        }
    }

    fun setTv(status: Boolean){
        viewModelScope.launch {
            runCatching {
                // true is sent as 2 and false as 1, matching the "2" check in getTv; tvLiveData
                // changes only after the server accepts.
                respConvert(requestLoader.setTvState(if(status) 2 else 1))
            }.onSuccess {
                if (it.code == "1"){
                    tvLiveData.postValue(status)
                }else{
                    Commom.toast(it.msg)
                }
            }.onFailure {
                Commom.toast("没有网络了，检查一下吧")
            }
        }
    }
}
