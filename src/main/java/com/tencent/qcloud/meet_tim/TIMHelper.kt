/*
 * Wraps the instant-messaging SDK and app server calls behind one stateless object, for logging
 * the IM user in and out, editing the own profile, joining groups, sending paid greetings and
 * gifts, starting audio or video calls, opening one-to-one chats, and deleting history or friends.
 * Login is a chain: login reads the SDK login state, then requestImToken fetches a signature from
 * the app server, then TUIKit.login signs in with it, and the outcome returns through SuccessInter
 * with string codes "-1" to "-5". The greeting, call, chat and gift entry points first require
 * UserManager.isWomanRealName(true) to pass and otherwise return early. The only state read is
 * held by the SDK and UserManager singletons.
 */
package com.tencent.qcloud.meet_tim

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.LogUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.liteav.login.UserModel
import com.tencent.liteav.ui.TRTCAudioCallActivity
import com.tencent.liteav.ui.TRTCVideoCallActivity
import com.tencent.qcloud.meet_tim.chat.ChatActivity
import com.tencent.qcloud.meet_tim.helper.IBaseLiveListener
import com.tencent.qcloud.meet_tim.helper.TUIKitLiveListenerManager
import com.tencent.qcloud.meet_tim.login.UserInfo
import com.tencent.qcloud.meet_tim.tuikit.live.TUIKitLive
import com.tencent.qcloud.meet_tim.uikit.TUIKit
import com.tencent.qcloud.meet_tim.uikit.common.DialogUtils_IM
import com.tencent.qcloud.meet_tim.uikit.common.IMCommonUtil
import com.tencent.qcloud.meet_tim.uikit.config.TUIKitConfigs
import com.tencent.qcloud.meet_tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.meet_tim.uikit.modules.conversation.base.DraftInfo
import com.tencent.qcloud.meet_tim.uikit.utils.ToastUtil
import com.evtevex.utils.bean.IMC2CAudioVideoCoinBean
import com.evtevex.utils.bean.ImUserToken
import com.evtevex.utils.bean.LocalSettingSp
import com.evtevex.utils.bean.SpCupidBean
import com.evtevex.utils.bean.UserInfoBean
import com.evtevex.utils.common.ExitLogin
import com.evtevex.utils.constant.AppConstants
import com.evtevex.utils.constant.MC
import com.evtevex.utils.dialog.DialogMaker
import com.evtevex.utils.inter.AnyListener
import com.evtevex.utils.inter.IUIKitCallBack
import com.evtevex.utils.inter.StrListener
import com.evtevex.utils.inter.SuccessInter
import com.evtevex.utils.inter.SuccessInter3
import com.evtevex.utils.manager.BuryingPointManager
import com.evtevex.utils.manager.LogManager
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.model.ENUM_CALL_COIN_ENOUGH
import com.evtevex.utils.net.ApiException
import com.evtevex.utils.net.ApiInterface
import com.evtevex.utils.net.ApiURL
import com.evtevex.utils.net.NetCommon
import com.evtevex.utils.net.NetHelper
import com.evtevex.utils.net.rx.Rx
import com.evtevex.utils.net.rx.RxListener
import com.evtevex.utils.net.rx.RxRequestFunction
import com.evtevex.utils.util.Commom
import com.evtevex.utils.util.FProcessUtil
import com.evtevex.utils.util.L
import com.evtevex.utils.util.PermissionUtilF
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Kotlin object, so every member is reached through the single TIMHelper instance and no fields
 * beyond constants are kept here.
 */
object TIMHelper {
    const val TAG = "TIMHelper"

    /**
     * Message-type codes numbered consecutively from 100003 to 100013; a new code should not reuse
     * any of these values.
     */
    const val MSG_TYPE_CHAT_TOP = 100003
    const val MSG_TYPE_CHAT_CUSTOM_TIP = 100004
    const val MSG_TYPE_CHAT_CUSTOM_GIFT = 100005
    const val MSG_TYPE_CHAT_CUSTOM_SERVER = 100006
    const val MSG_TYPE_CHAT_PASS_THROUGH = 100007
    const val MSG_TYPE_CHAT_WECHAT = 100008
    const val MSG_TYPE_CHAT_GUARD = 100009
    const val MSG_TYPE_CHAT_PRIVATE_PHOTO = 100010
    const val MSG_TYPE_CHAT_CUSTOM_TIP_SYSTEM = 100011
    const val MSG_TYPE_CHAT_CUSTOM_ASK_GIFT = 100012

    const val MSG_TYPE_CHAT_DYNAMIC = 100013

    fun initIm() {
    }

    /**
     * Asks the app server for the IM user signature on an IO scheduler, with RxRequestFunction
     * unwrapping the response. The listener always receives a string: the token's userSign on
     * success, and an empty string when the token or its userSign is null, on an API error or on a
     * network error. onLoading only logs and does not call the listener.
     */
    private fun requestImToken(listener: StrListener?) {
        L.m(MC.M_LOGIN, "获取IM_TOKEN")
        NetHelper.getInstance().create(ApiInterface::class.java)
            .imToken()
            .map(RxRequestFunction())
            .compose(Rx.io())
            .subscribeWith(object : RxListener<ImUserToken>() {
                override fun onSuccess(t: ImUserToken?) {
                    L.m(MC.M_LOGIN, "获取IM_TOKEN（onSuccess）")
                    listener?.result(t?.userSign ?: "")
                }

                override fun onApiError(e: ApiException) {
                    L.m(MC.M_LOGIN, "获取IM_TOKEN（onApiError）")
                    listener?.result("")
                }

                override fun onLoading() {
                    L.m(MC.M_LOGIN, "获取IM_TOKEN（onLoading）")
                }

                override fun onNetError() {
                    L.m(MC.M_LOGIN, "获取IM_TOKEN（onNetError）")
                    listener?.result("")
                }
            })
    }

    /**
     * True only in the fully logged-in state; while a login is still in progress this returns
     * false.
     */
    fun imIsLogin(): Boolean {
        return V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED
    }


    /**
     * Signs the current app user into IM, or confirms an existing session, and reports exactly one
     * result to inter: success(1), or failed with "-1" (no token), "-2" (no user id), "-3"
     * (session belongs to another uid), "-4" (login already running) or "-5" (SDK login error).
     */
    fun login(inter: SuccessInter?) {

        // Without an app user id there is nothing to log in as, so the call ends here before any
        // SDK or network access.
        val userId = UserManager.getUserId()
        if (StringUtils.isEmpty(userId)) {
            inter?.failed("-2", "uid空")
            return
        }

        when (V2TIMManager.getInstance().loginStatus) {
            V2TIMManager.V2TIM_STATUS_LOGINED ->//已登录
            {
                L.m(MC.M_LOGIN, "已登录")
                // Despite its name this holds the user id the SDK session is signed in with.
                val stringBuilder = V2TIMManager.getInstance().loginUser
                val currentUserId = UserManager.getUserId()
                // An existing session counts as success only if it belongs to the same user the
                // app now has; otherwise the app user and the IM user would disagree.
                if (stringBuilder == currentUserId) {
                    inter?.success(1)
                } else {
                    // On a uid mismatch the progress dialog is closed and the whole app login is
                    // ended through ExitLogin before the failure is reported, so the user has to
                    // sign in again.
                    DialogMaker.dismissProgressDialog()
                    ExitLogin.exitLogin("网络异常，请尝试重新登录 C113")
                    inter?.failed("-3", "网络异常，请尝试重新登录 C113")
                    //登录IM 登录失败
                    val logContent = "已登录 uid不对： 已登录的uid ${stringBuilder} , 要登录的uid ${currentUserId}"
                    LogManager.dumpLogToSDCard(LogManager.LOG_TYPE.TENCENT, logContent, "登录IM 登录失败:")

                }
            }
            // A login already in flight is reported as failure "-4" instead of starting a second
            // one; callers may retry later.
            V2TIMManager.V2TIM_STATUS_LOGINING ->//登录中
            {
                L.m(MC.M_LOGIN, "登录中")
                inter?.failed("-4", "登录中")
            }
            else -> {
                L.m(MC.M_LOGIN, "无登录")
                // Not logged in: fetch a fresh signature first, since TUIKit.login cannot run
                // without it.
                requestImToken(object : StrListener {
                    override fun result(result: String?) {
                        // An empty or blank signature covers every failure path of requestImToken,
                        // so one check handles API, network and missing-field errors.
                        if (StringUtils.isTrimEmpty(result)) {
                            inter?.failed("-1", "token获取失败")
                            val logContent = "im_token 获取空 （uid: $userId）"
                            LogManager.dumpLogToSDCard(LogManager.LOG_TYPE.TENCENT, logContent, "登录IM 登录失败:")
                        } else {
                            L.m(MC.M_LOGIN, "获取TOKEN,登录IM:::IM_ID:${userId}")
                            // The uid captured at the start is used here, not a fresh read, so the
                            // login is for the user checked above.
                            TUIKit.login(userId, result, object : IUIKitCallBack {
                                override fun onError(module: String?, errCode: Int, errMsg: String?) {
                                    inter?.failed("-5", "code=${errCode},desc=${errMsg}")
                                    Commom.toast("IM登 录失败")
                                    //登录IM 登录失败
                                    val logMessage = "errorCode = $errCode, errorInfo = $errMsg"
                                    L.m(MC.M_LOGIN, logMessage)
                                    LogManager.dumpLogToSDCard(LogManager.LOG_TYPE.TENCENT, logMessage, "登录IM 登录失败:")
                                }

                                override fun onSuccess(data: Any?) {
                                    inter?.success(1)
                                }

                            })
                        }
                    }
                })
            }
        }
    }

    /**
     * SDK teardown happens only after a successful logout; on error nothing is undone and the SDK
     * stays initialised.
     */
    fun logout() {
        TUIKit.logout(object : IUIKitCallBack {
            override fun onSuccess(data: Any?) {
                TUIKit.unInit()
                TUIKit.unInitSdk()
            }

            override fun onError(module: String?, errCode: Int, errMsg: String?) {

            }

        })
    }

    /**
     * Opens the main screen with a do_init flag, then starts background work without waiting for
     * it. firstLogin only controls whether the default message-alert settings are written.
     */
    fun openHomePage(firstLogin : Boolean = false, bundle: Bundle? = null)
    {
        // The LOGIN_YSXY_SELECT preference is set only when the app points at the release server.
        if((ApiURL.BASE_URL == ApiURL.RELEASE_URL))
        {
            SPUtils.getInstance().put("LOGIN_YSXY_SELECT",true)
        }

        // A caller's bundle is reused and gets do_init added to it; with none, a new empty bundle
        // is used.
        val bundle1 = bundle ?: bundleOf()
        bundle1.putBoolean("do_init",true)
        RouterManager.openMainActivity(bundle1)
        // Each async block starts in GlobalScope on its own and its result is never awaited, so
        // the main screen opens without waiting for the banner fetch, the login save or the
        // settings write.
        GlobalScope.launch {
            GlobalScope.async { NetCommon.bannerNew(null) }
            GlobalScope.async { SpCupidBean.saveLogin(UserManager.getUserId()) }
            GlobalScope.async {
                if(firstLogin)
                {
                    L.m(MC.M_LOGIN,"获取TOKEN,登录IM:::成功  初始化消息通知开关")
                    LocalSettingSp.initDefaultMsgWarning()
                }
            }
        }
    }

    /**
     * Updates the own IM profile with whichever of the four fields are non-blank; blank fields are
     * left out of the request, so their server values stay unchanged.
     */
    fun setAvatar(
        avatar: String? = "",
        nickName: String? = "",
        birthdayValue: String? = "",
        signature: String? = ""
    ) {
        // With all four fields blank there is nothing to send, so no SDK request is made.
        if (StringUtils.isTrimEmpty(avatar) && StringUtils.isTrimEmpty(nickName) && StringUtils.isTrimEmpty(signature) && StringUtils.isTrimEmpty(birthdayValue)) return
        val ii = V2TIMUserFullInfo()
        if (!StringUtils.isTrimEmpty(avatar)) {
            // The avatar is also stored in UserInfo right away, before the server confirms the
            // change.
            ii.faceUrl = avatar
            //设置存贮默认头像
            UserInfo.getInstance().setAvatar(avatar)
        }

        if (!StringUtils.isTrimEmpty(nickName)) ii.nickname = nickName
        // The birthday is expected as digits and dashes, for example "1990-05-12" becomes
        // "19900512" and then 19900512L; any other character makes toLong throw.
        if (!StringUtils.isTrimEmpty(birthdayValue)) ii.birthday = birthdayValue?.replace("-", "")?.toLong() ?: 0L
        if (!StringUtils.isTrimEmpty(signature)) ii.selfSignature = signature
        // The TUIKit general config is updated, and the live listener asked to refresh, only after
        // the server accepts the change, so a failed update leaves the local nickname and face URL
        // as they were.
        V2TIMManager.getInstance().setSelfInfo(ii, object : V2TIMCallback {
            override fun onSuccess() {
                LogUtils.iTag(TAG, "modifySelfProfile success")
                if (!StringUtils.isTrimEmpty(avatar)) {
                    TUIKitConfigs.getConfigs().getGeneralConfig().setUserFaceUrl(avatar)
                }
                if (!StringUtils.isTrimEmpty(nickName)) {
                    TUIKitConfigs.getConfigs().getGeneralConfig().setUserNickname(nickName)
                }
                val listener: IBaseLiveListener? =
                    TUIKitLiveListenerManager.getInstance().getBaseCallListener()
                listener?.refreshUserInfo()
            }

            override fun onError(code: Int, desc: String) {
                LogUtils.dTag(TAG, "modifySelfProfile err code = $code, desc = $desc")
                ToastUtil.toastShortMessage("Error code = $code, desc = $desc")
            }
        })
    }

    /**
     * Joins a group with an empty join message. A blank group id returns without calling the
     * listener at all.
     */
    fun applyGroup(groupId: String?, listener: EventListener?) {
        if (StringUtils.isTrimEmpty(groupId)) return
        V2TIMManager.getInstance().joinGroup(groupId, "", object : V2TIMCallback {
            override fun onSuccess() {
                LogUtils.iTag(TAG, "addGroup success")
                // groupId is non-blank here because of the guard at the top of the method.
                listener?.success(groupId!!)
            }

            override fun onError(code: Int, desc: String) {
                LogUtils.eTag(TAG, "addGroup err code = $code, desc = $desc")
                listener?.failed("Error code = $code, desc = $desc")
            }
        })
    }

    /**
     * Overload that adapts a SuccessInter to the V2TIMCallback version: success becomes success(0)
     * and the numeric error code is passed as a string.
     */
    fun accostC2C(bean: UserInfoBean?, listener: SuccessInter?) {
        accostC2C(bean, object : V2TIMCallback {
            override fun onSuccess() {
                listener?.success(0)
            }

            override fun onError(code: Int, desc: String?) {
                listener?.failed(code.toString(), desc)
            }
        })
    }

    /**
     * Sends a paid greeting message to the given user through the app server, with a message id
     * made by TUIKit for that uid. The real-name failure and a null bean both report error code 1
     * with an empty description, so a caller cannot tell them apart, and every server failure is
     * also reported as code 1.
     */
    fun accostC2C(bean: UserInfoBean?, callback: V2TIMCallback?) {
        if (!UserManager.isWomanRealName(true)) {
            callback?.onError(1, "")
            return
        }
        if (bean == null) {
            callback?.onError(1, "")
            return
        }
        var msgID = TUIKit.generateMsgId(bean.uid)
        NetCommon.commonSendMessage_Cost(msgID, bean.uid, object : SuccessInter {
            override fun success(any: Any?) {
                callback?.onSuccess()
            }

            override fun failed(code: String?, msg: String?) {
                callback?.onError(1,msg)
            }

        })
    }

    /**
     * Starts an audio or video call after checking the real-name rule, the target id, device
     * permissions and a server pre-check of coins, intimacy and online state.
     */
    fun toC2CCall(video: Boolean, userId: String?, userName: String?, userAvatar: String?) {
        if (!UserManager.isWomanRealName(true)) {
            return
        }
        if (StringUtils.isEmpty(userId)) {
            L.d("音视频发起：uid 空")
            Commom.toast("音视频发起失败:id空")
            return
        }

        // The server call-type flag: "1" for video, "0" for audio.
        val callFlag = if (video) "1" else "0"
        // When permission is granted later, the granted callback calls toC2CCall again, so every
        // check above runs a second time before the call starts.
        val per = object : PermissionUtilF.PermissionInterface {
            override fun granted() {
                toC2CCall(video, userId, userName, userAvatar)
            }

            override fun granting() {

            }

            override fun denied() {
                Commom.toast("请先开启权限")
            }

        }
        if (video) {
            if (!PermissionUtilF.checkVideoCallPermission(per)) return
        } else {
            if (!PermissionUtilF.checkAudioCallPermission(per)) return
        }
        // The call screens take a list of callees; this call always holds exactly one.
        val userModels = ArrayList<UserModel>()
        val userModel = UserModel()
        userModel.userId = userId
        userModel.userName = userName
        userModel.userAvatar = userAvatar
        userModels.add(userModel)

        // Any open progress dialog is closed before a new one is shown, so only one is visible
        // while the pre-check request runs.
        DialogMaker.dismissProgressDialog()
        DialogMaker.showProgressDialog(FProcessUtil.getTopActivity())
        IMCommonUtil.requestAudioVideoCoin(userId, callFlag, object : AnyListener {
            override fun result(any: Any?) {
                DialogMaker.dismissProgressDialog()

                // Checks are made in order: a female caller with is_call_able "1" is blocked; then
                // is_intimacy other than "1" blocks; then to_uid_status "1" blocks; only after
                // that is the call mode chosen. Example: a male caller with is_intimacy "1",
                // to_uid_status "0" and is_video_m "1" starts a video call with
                // TYPE_COIN_ENOUGH_YES.
                if (any is IMC2CAudioVideoCoinBean) {
                    if (UserManager.isFemale() && any.is_call_able == "1") {
                        // A blank server title falls back to the bundled string resource.
                        if (StringUtils.isTrimEmpty(any.is_call_able_title))
                            ToastUtils.showShort(com.tencent.qcloud.meet_tim.uikit.R.string.call_failed_day)
                        else
                            ToastUtils.showShort(any.is_call_able_title)
                    } else if (any.is_intimacy != "1") {
                        val stas = any.is_intimacy_title
                        // Only a null title falls back to the string resource; any non-null title
                        // is shown as sent.
                        if (stas == null)
                            ToastUtils.showShort(com.tencent.qcloud.meet_tim.uikit.R.string.call_failed_qmd_not_enough)
                        else
                            ToastUtils.showShort(stas)
                    } else if ("1" == any.to_uid_status) {
                        ToastUtils.showShort(com.tencent.qcloud.meet_tim.uikit.R.string.call_failed_not_speed)

                    } else {
                        if (video) {
                            val inc = AppConstants.SPEED_TYPE.NORMAL_CALL_VIDEO.state
                            // 进行视频通话
                            if (any.is_video_m == "0") {
                                // With is_video_m "0", the insufficient-coins dialog is shown only
                                // when consumption equals the own user id; otherwise the call
                                // starts, and getnodisturb chooses the mode: blank gives
                                // NO_DIALOG, any other value gives NO_TOAST and is passed on to
                                // the call screen.
                                if (any.consumption == UserManager.getUserId()) {
                                    BuryingPointManager.callPoint(
                                        true, inc, true,
                                        1,
                                        2
                                    )
                                    DialogUtils_IM.showNotSufficient(userId!!, inc)
                                }
                                else {
                                    TRTCVideoCallActivity.startCallSomeoneIsAutoAnswer(
                                        TUIKitLive.getAppContext(),
                                        userModels,
                                        if (StringUtils.isTrimEmpty(any.getnodisturb)) ENUM_CALL_COIN_ENOUGH.TYPE_COIN_ENOUGH_NO_DIALOG else ENUM_CALL_COIN_ENOUGH.TYPE_COIN_ENOUGH_NO_TOAST,
                                        any.getnodisturb,
                                        inc
                                    )
                                }
                            } else if (any.is_video_m == "1") {
                                // 可以进行视频通话
                                TRTCVideoCallActivity.startCallSomeoneIsAutoAnswer(
                                    TUIKitLive.getAppContext(),
                                    userModels,
                                    ENUM_CALL_COIN_ENOUGH.TYPE_COIN_ENOUGH_YES,
                                    "",
                                    inc
                                )
                            } else {
                                // 对方不在线
                                Commom.toast("对方不在线，请稍后重试")
                            }

                        } else {
                            // The audio branch follows the video rules with is_voice_m, but
                            // records no burying point before the insufficient-coins dialog.
                            val inc = AppConstants.SPEED_TYPE.NORMAL_CALL_AUDIO.state
                            // 进行语音通话
                            if (any.is_voice_m == "0") {
                                if (any.consumption == UserManager.getUserId()) {
                                    DialogUtils_IM.showNotSufficient(userId!!, inc)
                                } else {
                                    TRTCAudioCallActivity.startCallSomeoneIsAutoAnswer(
                                        TUIKitLive.getAppContext(),
                                        userModels,
                                        if (StringUtils.isTrimEmpty(any.getnodisturb)) ENUM_CALL_COIN_ENOUGH.TYPE_COIN_ENOUGH_NO_DIALOG else ENUM_CALL_COIN_ENOUGH.TYPE_COIN_ENOUGH_NO_TOAST,
                                        any.getnodisturb,
                                        inc
                                    )
                                }
                            } else if (any.is_voice_m == "1") {
                                // 可以进行语音通话
                                TRTCAudioCallActivity.startCallSomeoneIsAutoAnswer(
                                    TUIKitLive.getAppContext(),
                                    userModels,
                                    ENUM_CALL_COIN_ENOUGH.TYPE_COIN_ENOUGH_YES,
                                    "",
                                    inc
                                )
                            } else {
                                Commom.toast("对方不在线，请稍后重试")
                            }
                        }
                    }
                } else {
                    // Any result that is not an IMC2CAudioVideoCoinBean ends here with a retry
                    // toast and no call.
                    Commom.toast("请稍后重试(17231417395)")
                }
            }
        })
    }


    /**
     * Opens a one-to-one chat with the given user, carrying an optional draft. It returns silently
     * when the real-name check fails, when the bean is null, or when the uid is the own user id.
     */
    fun toChatC2C(mUserInfoBean: UserInfoBean?, info: DraftInfo?) {
        if (!UserManager.isWomanRealName(true)) {
            return
        }
        if (mUserInfoBean == null) return

        if (StringUtils.equals(mUserInfoBean.uid, UserManager.getUserId())) return
        val chatInfo = ChatInfo()
        // groupType is set to an empty string because the conversation is C2C and not a group.
        chatInfo.type = V2TIMConversation.V2TIM_C2C
        chatInfo.groupType = ""
        chatInfo.id = mUserInfoBean.uid
        chatInfo.chatName = mUserInfoBean.nickname
        chatInfo.draft = info
        chatInfo.mUserInfoBean = mUserInfoBean
        // The intent is built from the application context, so FLAG_ACTIVITY_NEW_TASK is added;
        // the two animations are the slide-in and slide-out transitions.
        ActivityUtils.startActivity(Intent(Utils.getApp(), ChatActivity::class.java).apply {
            putExtra("chatInfo", chatInfo)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }, R.anim.slide_right_in_2, R.anim.slide_left_out_2)
    }

    /**
     * Sends a gift to toId through the app server, using a message id made by TUIKit for the
     * recipient. A failed real-name check returns without calling back; an empty toId or giftId
     * reports onError with code -1. Any server failure is also reported as -1, with the server
     * message.
     */
    fun sendGiftMessage(toId: String?, back: IUIKitCallBack?, giftId: String?, extra: String?) {
        if (!UserManager.isWomanRealName(true)) {
            return
        }
        if (StringUtils.isEmpty(toId)) {
            back?.onError("gift", -1, "toid空")
            return
        }
        if (StringUtils.isEmpty(giftId)) {
            back?.onError("gift", -1, "id空")
            return
        }

        val msgID = TUIKit.generateMsgId(toId)
        NetCommon.commonSendMessage_Gift(msgID, toId!!, giftId!!, extra!!, object : SuccessInter3 {
            override fun success(json: Any?) {
                back?.onSuccess("")
            }

            override fun failed(code: String?, msg: String?, json: Any?) {
                back?.onError("gift", -1, msg)
            }
        })

    }

    /**
     * Clears the local and server one-to-one history with the given user; a blank id returns
     * without invoking callback.
     */
    fun delChatHistory(id: String?, callback: V2TIMCallback?) {
        if (StringUtils.isTrimEmpty(id)) return
        V2TIMManager.getMessageManager().clearC2CHistoryMessage(id, callback)
    }

    /**
     * Deletes the friend relation on both sides. A blank id returns without calling the listener.
     * On success the per-user results in the list are not examined, and the listener receives the
     * id that was passed in.
     */
    fun delFriend(id: String?, listener: EventListener?) {
        if (StringUtils.isTrimEmpty(id)) return
        val list = mutableListOf<String>()
        list.add(id!!)
        V2TIMManager.getFriendshipManager()
            .deleteFromFriendList(list, V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH,
                object : V2TIMValueCallback<List<V2TIMFriendOperationResult>> {
                    override fun onSuccess(t: List<V2TIMFriendOperationResult>?) {
                        LogUtils.iTag(TAG, "deleteFriends success")
                        listener?.success(id)
                    }

                    override fun onError(code: Int, desc: String) {
                        LogUtils.eTag(TAG, "deleteFriends err code = $code, desc = $desc")
                        // An error is shown to the user as a toast as well as being reported to
                        // the listener.
                        ToastUtil.toastShortMessage("Error code = $code, desc = $desc")
                        listener?.failed()
                    }
                })
    }
}
