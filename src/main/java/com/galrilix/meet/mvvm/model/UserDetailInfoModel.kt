/*
 * Loads a user's profile, follows that user, and reads or sets 1v1 chat card settings. Each method
 * launches a coroutine in viewModelScope that runs one ApiInterface request, then either posts to
 * a LiveData field or shows a toast. Results arrive later through postValue, so the UI should
 * observe these fields. Any thrown exception goes to onFailure, which shows the same fixed network
 * message.
 */
package com.galrilix.meet.mvvm.model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evtevex.utils.bean.BaseEntity
import com.evtevex.utils.bean.ChatcardGoldcateBean
import com.evtevex.utils.bean.ChatcardGoldcateDataBean
import com.evtevex.utils.bean.UserInfoBean
import com.evtevex.utils.bean.respConvert
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.net.ApiInterface
import com.evtevex.utils.net.NetHelper
import com.evtevex.utils.util.Commom
import kotlinx.coroutines.launch

class UserDetailInfoModel(application: Application) : AndroidViewModel(application) {

    /**
     * Gets the whole entity without its code being checked, so observers must inspect the code
     * themselves.
     */
    val userInfoLiveData: MutableLiveData<BaseEntity<UserInfoBean>> = MutableLiveData()
    /**
     * Both open1v1Chatcard and set1v1ChatcardGoldcate post here, so an observer cannot tell which
     * call produced a value, and two quick postValue calls may deliver only the later one.
     */
    val baseEntity: MutableLiveData<BaseEntity<String>> = MutableLiveData()
    /**
     * Is only filled when the code is "1", and may hold null when the response data is null.
     */
    val chatcardGoldcateLiveData: MutableLiveData<ChatcardGoldcateBean?> = MutableLiveData()
    val chatCardGoldLiveData: MutableLiveData<BaseEntity<ChatcardGoldcateDataBean>> = MutableLiveData()

    /**
     * Is created on the first request and reused for the rest of the ViewModel's life.
     */
    private val requestLoader: ApiInterface by lazy {
        NetHelper.getInstance().create(ApiInterface::class.java)
    }

    /**
     * 获取个人信息
     */
    fun loadUserInfo(uid: String) {
        viewModelScope.launch {
            // runCatching sends any exception from the request or from respConvert to the
            // onFailure branch instead of letting it escape the coroutine.
            runCatching {
                requestLoader.getInfo(uid).respConvert()
            }.onSuccess {
                userInfoLiveData.postValue(it)
            }.onFailure {
                Commom.toast("没有网络了，检查一下吧")
            }
        }
    }

    /**
     * 添加关注
     */
    fun addFriend(toUid: String, requestData: ((data: String) -> Unit)?) {
        viewModelScope.launch {
            runCatching {
                requestLoader.friend(toUid, UserManager.getUserId()).respConvert()
            }.onSuccess {
                // Only code "1" reaches the callback, and any other code shows the server's msg;
                // if the callback is null, success does nothing visible.
                if (it.code == "1") {
                    requestData?.invoke(it.data)
                } else {
                    Commom.toast(it.msg)
                }
            }.onFailure {
                Commom.toast("没有网络了，检查一下吧")
            }
        }
    }

    /**
     * 开通聊天卡
     */
    fun open1v1Chatcard(uid: String) {
        viewModelScope.launch {
            runCatching {
                requestLoader.open1v1Chatcard(uid, UserManager.getUserId()).respConvert()
            }.onSuccess {
                baseEntity.postValue(it)
            }.onFailure {
                Commom.toast("没有网络了，检查一下吧")
            }
        }
    }

    /**
     * 获取配置聊天卡列表
     */
    fun get1v1ChatcardList() {
        viewModelScope.launch {
            runCatching {
                requestLoader.get1v1ChatcardList().respConvert()
            }.onSuccess {
                if (it.code == "1") {
                    // Unlike the other loaders, this one checks the code and posts only the data,
                    // not the whole entity.
                    chatcardGoldcateLiveData.postValue(it.data)
                } else {
                    Commom.toast(it.msg)
                }
            }.onFailure {
                it.printStackTrace()
                Commom.toast("没有网络了，检查一下吧")
            }
        }
    }

    /**
     * 获取聊天卡配置
     */
    fun get1v1ChatcardGoldcate(uid: String) {
        viewModelScope.launch {
            runCatching {
                requestLoader.get1v1ChatcardGoldcate(uid).respConvert()
            }.onSuccess {
                chatCardGoldLiveData.postValue(it)
            }.onFailure {
                Commom.toast("没有网络了，检查一下吧")
            }
        }
    }

    /**
     * 设置聊天卡
     */
    fun set1v1ChatcardGoldcate(chatcardGoldcateId: String) {
        viewModelScope.launch {
            runCatching {
                requestLoader.set1v1ChatcardGoldcate(chatcardGoldcateId).respConvert()
            }.onSuccess {
                baseEntity.postValue(it)
            }.onFailure {
                Commom.toast("没有网络了，检查一下吧")
            }
        }
    }
}
