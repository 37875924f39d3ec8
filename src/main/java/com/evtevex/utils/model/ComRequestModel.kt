/*
 * Runs the app's network calls inside viewModelScope and hands their results to the UI through
 * LiveData or a toast. Each method launches a coroutine, calls requestLoader, and converts the
 * reply with respConvert. runCatching sends any exception thrown by the call or by the conversion
 * to the same network-error toast. Where a method checks the server's code, "1" counts as success;
 * a message from the server is shown as a toast.
 */
package com.evtevex.utils.model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evtevex.utils.bean.BaseEntity
import com.evtevex.utils.bean.ChatcardGoldcateDataBean
import com.evtevex.utils.bean.Get1v1PriceModel
import com.evtevex.utils.bean.MomentsBean
import com.evtevex.utils.bean.respConvert
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.net.ApiInterface
import com.evtevex.utils.net.NetHelper
import com.evtevex.utils.util.Commom
import kotlinx.coroutines.launch

class ComRequestModel(application: Application) : AndroidViewModel(application) {
    /**
     * lazy builds the ApiInterface proxy on the first request rather than when the ViewModel is
     * created.
     */
    private val requestLoader: ApiInterface by lazy {
        NetHelper.getInstance().create(ApiInterface::class.java)
    }
    val chatCardGoldLiveData = MutableLiveData<BaseEntity<ChatcardGoldcateDataBean>>()
    /**
     * Both open1v1Chatcard and set1v1Price post here, so an observer cannot tell which call
     * produced a value.
     */
    val baseEntity = MutableLiveData<BaseEntity<String>>()
    val momentsDetailLiveData=MutableLiveData<BaseEntity<MomentsBean>>()
    val updatePhotoLiveData=MutableLiveData<BaseEntity<String>>()

    /**
     * Holds only the data payload, not the BaseEntity wrapper, so observers never see code or msg.
     */
    val getPriceLiveData=MutableLiveData<Get1v1PriceModel>()
    val setPriceLiveData=MutableLiveData<BaseEntity<String>>()

    fun detail(articleId: String){
        viewModelScope.launch {
            runCatching {
                requestLoader.momentsDetail(articleId).respConvert()
            }.onSuccess {
                // Only code "1" reaches observers; any other code shows the server's msg and posts
                // nothing.
                if (it.code == "1"){
                    momentsDetailLiveData.postValue(it)
                }else{
                    Commom.toast(it.msg)
                }
            }.onFailure {
                Commom.toast("没有网络了，检查一下吧")
            }
        }
    }

    fun get1v1ChatcardGoldcate(uid: String){
        viewModelScope.launch {
            runCatching {
                requestLoader.get1v1ChatcardGoldcate(
                    uid
                ).respConvert()
            }.onSuccess {
                // Posted whatever the code, so the observer must check code itself.
                chatCardGoldLiveData.postValue(it)
            }.onFailure {
                Commom.toast("没有网络了，检查一下吧")
            }
        }
    }
    fun get1v1price(to_uid: String){
        viewModelScope.launch {
            runCatching {
                requestLoader.get1v1price(
                    to_uid = to_uid
                ).respConvert()
            }.onSuccess {
                if (it.code == "1"){
                    getPriceLiveData.postValue(it.data)
                }else{
                    Commom.toast(it.msg)
                }
            }.onFailure {
                it.printStackTrace()
                Commom.toast("没有网络了，检查一下吧")
            }
        }
    }

    fun memberPhoto(toUid:String){
        viewModelScope.launch {
            runCatching {
                requestLoader.memberPhoto(touid =toUid ).respConvert()
            }.onSuccess {
                // A successful call posts nothing; the result is only visible when the code is not
                // "1" and its msg is toasted.
                if (it.code != "1"){
                    Commom.toast(it.msg)
                }
            }.onFailure {
                Commom.toast("没有网络了，检查一下吧")
            }
        }
    }

    fun open1v1Chatcard(uid: String){
        viewModelScope.launch {
            runCatching {
                // The caller's uid is sent as toUid, and the current user's id comes from
                // UserManager.
                requestLoader.open1v1Chatcard(
                    toUid = uid,uid = UserManager.userId
                ).respConvert()
            }.onSuccess {
                baseEntity.postValue(it)
            }.onFailure {
                Commom.toast("没有网络了，检查一下吧")
            }
        }
    }

    fun set1v1Price(to_uid: String, type: String, status: String, coin: String?=null){
        viewModelScope.launch {
            runCatching {
                requestLoader.set1v1Price(to_uid = to_uid, type = type, status = status, coin = coin)
                    .respConvert()
            }.onSuccess {
                // A reply is routed by code: "1" goes to baseEntity, "201" goes to
                // setPriceLiveData, and anything else, such as "500", only shows msg.
                if (it.code == "1"){
                    baseEntity.postValue(it)
                }else if (it.code == "201"){
                    setPriceLiveData.postValue(it)
                }else{
                    Commom.toast(it.msg)
                }
            }.onFailure {
                it.printStackTrace()
                Commom.toast("没有网络了，检查一下吧")
            }
        }
    }
}
