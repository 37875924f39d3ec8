/*
 * ViewModel for the chat input area: it loads which video-chat menu entries to show, lets a user
 * whose sex is "2" ask the chat partner for a gift, and opens a one-image gallery picker once
 * storage permission is granted. Network calls run in viewModelScope and hand results to the UI
 * through the LiveData fields. Failures go to the base class's netError or apiError.
 * requestAskGift feeds askGiftRequest: the gift list from NetCommon.askGift is shown in a dialog,
 * and the chosen gift id is posted with type 2.
 */
package com.tencent.qcloud.meet_tim.uikit.modules.chat.model

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.tencent.qcloud.meet_tim.uikit.modules.chat.api.ApiChatService
import com.tencent.qcloud.meet_tim.uikit.modules.chat.base.ChatInfo
import com.evtevex.utils.base.ComBaseViewModel
import com.evtevex.utils.bean.BaseEntity
import com.evtevex.utils.bean.MenuShowBean
import com.evtevex.utils.bean.respConvert
import com.evtevex.utils.dialog.DialogUtils
import com.evtevex.utils.gift.bean.GiftCategoryEntity
import com.evtevex.utils.inter.AnyListener
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.net.NetCommon
import com.evtevex.utils.net.NetHelper
import com.evtevex.utils.util.Commom
import com.evtevex.utils.util.GlideEngine
import kotlinx.coroutines.launch

class ChatInputModel(context: Application) :ComBaseViewModel(context){

    /**
     * Created lazily on the first request, from NetHelper's shared instance.
     */
    private val requestLoader: ApiChatService by lazy {
        NetHelper.getInstance().create(ApiChatService::class.java)
    }
    //聊天请求礼物
    var askGiftLiveData = MutableLiveData<BaseEntity<String>>()

    /**
     * Posted only when the menu response carries non-null data.
     */
    var menuLiveData = MutableLiveData<MenuShowBean>()

    /*
    * 请求礼物
    * */
    fun askGiftRequest(type:Int,id: String?, to_uid: String?){
        viewModelScope.launch {
            // runCatching sends any exception from the request or respConvert to onFailure, so the
            // coroutine does not crash. A null id or to_uid is sent as an empty string.
            runCatching {
                requestLoader.imApplyAskGift2(
                    type.toString(),
                    id?:"",
                    to_uid?:""
                ).respConvert()
            }.onSuccess {
                // Only code "1" reaches observers; any other code goes to apiError with the server
                // message.
                if (it.code=="1")askGiftLiveData.postValue(it)else apiError(it.msg,it.code)
            }.onFailure {
                netError()
            }
        }
    }

    /*
     * 获取视频聊天菜单显示
     *
     */
    fun menuShow(uid: String) {
        viewModelScope.launch {
            runCatching {
                requestLoader.menuShow(uid).respConvert()
            }.onSuccess {
                // When data is null, the server message is shown as a toast and nothing is posted.
                if (it.data!=null) menuLiveData.postValue(it.data) else Commom.toast(it.msg)
            }.onFailure { netError() }
        }
    }

    /*
    * 发起索要礼物
    * */
    fun requestAskGift(info: ChatInfo?, fragmentActivity: FragmentActivity) {
        viewModelScope.launch {
            // For any other sex value, nothing happens.
            if ("2" == UserManager.getUserSex()) {
                //索要
                NetCommon.askGift(1, "","", object :AnyListener{
                    override fun result(any: Any?) {
                        // A result that is not a list is dropped. The cast to gift entities is
                        // unchecked.
                        if (any !is List<*>) return
                        DialogUtils.askGift(fragmentActivity, any as List<GiftCategoryEntity.GiftEntity>, object :AnyListener{
                            override fun result(any: Any?) {
                                if (any==null)return
                                // info is read with !!, so it must be non-null by the time a gift
                                // is picked.
                                askGiftRequest(2, any as String, info!!.id)
                            }
                        })

                    }

                })
            }
        }
    }

    /*
    * 发送照片
    * */
    fun startSendPhoto(fragmentActivity: FragmentActivity) {
        // If permission is denied, a short toast is shown and no picker opens.
        PermissionUtils.permission("STORAGE").callback(object : PermissionUtils.SimpleCallback {
            override fun onDenied() {
                ToastUtils.showShort("授权失败")
            }

            override fun onGranted() {
                // At most one image can be picked, and the camera is offered. The result comes
                // back to fragmentActivity's activity result under request code 1012.
                PictureSelector.create(fragmentActivity)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(1)
                    .isCamera(true)
                    .imageSpanCount(4)
                    .synOrAsy(true)
                    .scaleEnabled(true)
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .previewVideo(true)
                    .forResult(1012)

            }

        }).request()
    }


}
