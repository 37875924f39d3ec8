/*
 * Wraps calls to the Tencent IM SDK and to the app's HTTP API, and hands each result to an
 * AnyListener callback. Each method that takes a listener reports failure through the same result
 * call as success. That value may be null, an error string or the string "999" instead of a data
 * object, so callers must check the type of what they receive. The object holds no state. Each
 * method is a one-shot request whose answer arrives later from an SDK callback or from the Rx
 * pipeline.
 */
package com.tencent.qcloud.meet_tim.uikit.common

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.LogUtils
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.meet_tim.uikit.modules.conversation.base.ConversationInfo
import com.evtevex.utils.bean.IMC2CAudioVideoCoinBean
import com.evtevex.utils.bean.ImCustomInfoBean
import com.evtevex.utils.dialog.DialogUtils
import com.evtevex.utils.inter.AnyListener
import com.evtevex.utils.net.ApiException
import com.evtevex.utils.net.ApiInterface
import com.evtevex.utils.net.NetHelper
import com.evtevex.utils.net.rx.Rx
import com.evtevex.utils.net.rx.RxListener
import com.evtevex.utils.net.rx.RxRequestFunction
import com.evtevex.utils.util.FProcessUtil

object IMCommonUtil {
    /**
     * 获取自定义字段信息
     */
    fun customInfoByV2TIMUserFullInfo(info: V2TIMUserFullInfo?): ImCustomInfoBean? {
        // A null info yields null before the custom map is read.
        info ?: return null
        val customMap = info.customInfo
        // The entry under the key "Height" holds JSON text as bytes. A missing key gives null
        // here, and the !! below then throws, which the catch turns into a null result.
        val value = customMap["Height"]
        try {
            val level = String(value!!)
            // Malformed JSON also lands in the catch and yields null, so callers get either a
            // parsed ImCustomInfoBean or null, never an exception.
            return JSON.parseObject(level, ImCustomInfoBean::class.java)
        } catch (e: Exception) {
            return null
        }
    }
    /**
     * 退出群聊
     */
    fun exitGroup(groupId: String?) {
        // Blank or whitespace-only ids are ignored. quitGroup gets no callback, so the outcome of
        // leaving the group is never reported.
        if (StringUtils.isTrimEmpty(groupId)) return
        V2TIMManager.getInstance().quitGroup(groupId, null)
    }

    /**
     * 获取群聊信息
     */
    fun loadGroupList(listener: AnyListener?) {
        V2TIMManager.getGroupManager().getJoinedGroupList(object : V2TIMValueCallback<List<V2TIMGroupInfo>> {
            override fun onSuccess(list: List<V2TIMGroupInfo>?) { //获取群组列表成功
                // A ConversationInfo is built only when the user has joined exactly one group.
                // Zero groups, two or more groups, or a null list all report null.
                if (list?.size == 1 && list[0] != null) {
                    val bean = list[0]
                    // Marks the conversation as a group chat, keyed by the group ID, titled with
                    // the group name and with no draft.
                    val info: ConversationInfo = ConversationInfo()
                    info.setGroup(true)
                    info.setId(bean.groupID)
                    info.setTitle(bean.groupName)
                    info.setDraft(null)
                    listener?.result(info)
                } else {
                    listener?.result(null)
                }
            }

            override fun onError(code: Int, desc: String) { //获取群组列表失败
                listener?.result(null)
            }
        })
    }

    /**
     * 获取音视频金币
     */
    fun requestAudioVideoCoin(id: String?, callType: String, listener: AnyListener?) {
        // A blank id shows a toast and reports null at once, without any network call.
        if (StringUtils.isTrimEmpty(id)) {
            ToastUtils.showShort("ID is null")
            listener?.result(null)
            return
        }
        val api = NetHelper.getInstance().create(ApiInterface::class.java)
        // RxRequestFunction maps the raw response and Rx.io() applies the schedulers. The
        // subscriber below then routes success, API errors and network failure to the listener.
        api.imSendChatC2CCRequestAudioVideoCoin(id!!, callType = callType)
            .map(RxRequestFunction())
            .compose(Rx.io())
            .subscribeWith(object : RxListener<IMC2CAudioVideoCoinBean>() {
                override fun onSuccess(bean: IMC2CAudioVideoCoinBean?) {
                    listener?.result(bean)
                }
                override fun onApiError(e: ApiException) {
                    // The API error code "120011" opens the VIP dialog over the top activity with
                    // the server message. It then reports the string "999", so callers can tell
                    // this case apart from other error messages.
                    if ("120011" == e.code) {
                        DialogUtils.showVipDialog(FProcessUtil.getTopActivity(), e.msg, "9")
                        listener?.result("999")
                    } else {
                        // Other API errors pass the server message as a String, while success
                        // passes an IMC2CAudioVideoCoinBean.
                        listener?.result(e.msg)
                    }
                }
                // A network failure reports null, the same value a blank id gives.
                override fun onNetError() {
                    listener?.result(null)
                }
                override fun onLoading() {
                }
            })
    }

    /**
     * 获取用户信息
     */
    fun userInfo(userId: String?, listener: AnyListener?) {
        // A blank userId returns without ever calling the listener, unlike the other methods here.
        if (StringUtils.isTrimEmpty(userId)) return
        // getUsersInfo takes a list, so the single id is wrapped in a one-element list.
        val v2TIMUserInfoList: MutableList<String> = ArrayList()
        v2TIMUserInfoList.add(userId!!)

        V2TIMManager.getInstance().getUsersInfo(v2TIMUserInfoList,
            object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
                override fun onError(code: Int, desc: String) {
                    listener?.result(null)
                    LogUtils.e("getUsersInfo err code = $code, desc = $desc")
                }

                override fun onSuccess(v2TIMUserFullInfos: List<V2TIMUserFullInfo>?) {
                    // Any result other than exactly one profile, including a null or empty list,
                    // reports null.
                    if (v2TIMUserFullInfos == null || v2TIMUserFullInfos.size != 1) {
                        LogUtils.e("getUsersInfo success but is empty")
                        listener?.result(null)
                        return
                    }
                    val v2TIMUserFullInfo: V2TIMUserFullInfo? = v2TIMUserFullInfos[0]
                    listener?.result(v2TIMUserFullInfo)
                    LogUtils.e("CommonUtil success, v2TIMUserFullInfo = $v2TIMUserFullInfo")
                }
            })
    }

}
