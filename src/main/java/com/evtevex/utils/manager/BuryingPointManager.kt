/*
 * Holds analytics event ids and sends reports in two ways: basePoint builds an attribute map from
 * the current user and passes it to Umeng's MobclickAgent.onEvent, while the burying methods send
 * requests through NetHelper's ApiInterface. callPoint turns call settings into one of these event
 * ids plus a short numeric code, then hands both to basePoint. basePoint returns before its
 * coroutine runs and the server calls give the caller no result, so nothing here reports success
 * back. Only buryingSplash records an outcome, as a flag in the default SPUtils store.
 */
package com.evtevex.utils.manager

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.AppUtils
import com.umeng.analytics.MobclickAgent
import com.evtevex.utils.constant.AppConstants
import com.evtevex.utils.constant.SpKeyConfig
import com.evtevex.utils.listener.ModelListener2
import com.evtevex.utils.net.ApiInterface
import com.evtevex.utils.net.NetHelper
import com.evtevex.utils.net.rx.ResponseTransformer
import com.evtevex.utils.net.rx.SchedulerProvider
import com.blankj.utilcode.util.SPUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object BuryingPointManager {
    //开屏加载中
    const val EVENT_ID_U_APP_START = "u_app_start"

    //开屏页到达人数
    const val EVENT_ID_U_INDEX_LOADING = "u_index_loading"

    //首页页到达人数
    const val EVENT_ID_U_INDEX_ARRIVED = "u_index_arrived"

    //动态页面加载中
    const val EVENT_ID_U_MOMENT_LOADING = "u_moment_loading"

    //动态页面到达人数
    const val EVENT_ID_U_MOMENT_ARRIVED = "u_moment_arrived"

    //动态页面加载中-下拉
    const val EVENT_ID_U_MOMENT_LOADING_UP = "u_moment_loading_up"

    //动态页面到达人数-下拉
    const val EVENT_ID_U_MOMENT_ARRIVED_DOWN = "u_moment_arrived_down"

    //user个人页到达人数
    const val EVENT_ID_U_PROFILE_ARRIVED = "u_profile_arrived"

    //user自己个人页到达人数
    const val EVENT_ID_U_PROFILE_ARRIVED_OWN = "u_profile_arrived_own"

    //user-登录
    const val EVENT_ID_U_SIGN_IN = "u_sign_in"

    //user-注册
    const val EVENT_ID_U_REGISTER = "u_register"

    //user-注册数据
    const val EVENT_ID_U_REGISTER_DATA = "u_register_data"

    //user-视频呼叫
    const val EVENT_ID_U_VIDEO_CALL = "u_Video_call"
    /**
     * Ids ending in _Source, _Type or a number are separate event names beside their base event;
     * basePoint can also attach Source or Type as attributes, chosen by its parameterType.
     */
    const val EVENT_ID_U_VIDEO_CALL_SOURCE = "u_Video_call_Source"

    //user-语音呼叫
    const val EVENT_ID_U_VOICE_CALL = "u_voice_call"
    const val EVENT_ID_U_VOICE_CALL_SOURCE = "u_voice_call_Source"

    //user-语音匹配
    const val EVENT_ID_U_VOICE_CALL_MATCHING = "u_voice_call_matching"

    //user-视频匹配
    const val EVENT_ID_U_VIDEO_CALL_MATCHING = "u_video_call_matching"

    //user-10秒视频通话
    const val EVENT_ID_U_FREE_VIDEO_CALL = "u_Free_video_call"

    //user-10秒视频回拨
    const val EVENT_ID_U_VIDEO_CALL_BACK = "u_video_call_back"

    //user-自己的个人页点击查看来访人数
    const val EVENT_ID_U_VISITOR_LIST = "u_Visitor_list"

    //user-自己的个人页点击查看朋友数
    const val EVENT_ID_U_RELATIONSHIP_LIST = "u_relationship_list"

    //user-我的页面图片上传
    const val EVENT_ID_U_PICTURE_SENDING = "u_Picture_sending"

    //user-我的页面数据编辑入口
    const val EVENT_ID_U_DATA_EDITING = "u_Data_editing"

    //user-会员充值
    const val EVENT_ID_U_VIP_RECHARGE = "u_VIP_recharge"
    const val EVENT_ID_U_VIP_RECHARGE_01 = "u_VIP_recharge_01"
    const val EVENT_ID_U_VIP_SOURCE = "u_VIP_Source"

    //user-SVIP充值中心点击购买
    const val EVENT_ID_U_SVIP_RECHARGE_TYPE = "u_SVIP_recharge_type"
    const val EVENT_ID_U_SVIP_RECHARGE_TYPE01 = "u_SVIP_recharge_type01"
    const val EVENT_ID_U_SVIP_RECHARGE_TYPE02 = "u_SVIP_recharge_type02"

    //user-金币充值中心点击购买
    const val EVENT_ID_U_COIN_RECHARGE_TYPE = "u_Coin_recharge_type"
    const val EVENT_ID_U_COIN_RECHARGE_TYPE01 = "u_Coin_recharge_type01"
    const val EVENT_ID_U_COIN_RECHARGE_TYPE02 = "u_Coin_recharge_type02"
    const val EVENT_ID_U_COIN_RECHARGE_SOURCE = "u_Coin_recharge_Source"

    //user-月卡购买
    const val EVENT_ID_U_MONTHLY_CARD_TYPE = "u_Monthly_card_type"
    const val EVENT_ID_U_MONTHLY_CARD_TYPE01 = "u_Monthly_card_type01"
    const val EVENT_ID_U_MONTHLY_CARD_SOURCE = "u_Monthly_card_Source"

    //user-弹窗充值页面打点
    const val EVENT_ID_U_RECHARGE_POP_UP_TYPE = "u_Recharge_pop_up_Type"
    const val EVENT_ID_U_RECHARGE_POP_UP_TYPE01 = "u_Recharge_pop_up_Type01"
    const val EVENT_ID_U_RECHARGE_POP_UP_SOURCE = "u_Recharge_pop_up_Source"

    //user-消息对话页充值弹窗
    const val EVENT_ID_U_MESSAGE_DIALOG_PAGE_TYPE = "u_Message_dialog_page_type"
    const val EVENT_ID_U_MESSAGE_DIALOG_PAGE_SOURCE = "u_Message_dialog_page_Source"


    //user-礼物面板
    const val EVENT_ID_U_GIFT_PANEL = "u_Gift_panel"

    //user-赠送礼物
    const val EVENT_ID_U_GIVING_GIFTS = "u_giving_gifts"

    //user-礼物赠送成功
    const val EVENT_ID_U_GIVING_GIFTS_SUCCESS = "u_giving_gifts_success"

    //user-守护弹窗
    const val EVENT_ID_U_GUARD_POP_UP_WINDOW = "u_Guard_pop_up_window"

    //user-索取私密照
    const val EVENT_ID_U_ASK_FOR_PRIVATE_PHOTOS = "u_Ask_for_private_photos"

    //user-聊天卡
    const val EVENT_ID_U_CHAT_CARD_TYPE = "u_Chat_card_type"
    const val EVENT_ID_U_CHAT_CARD_SOURCE = "u_Chat_card_Source"
    const val EVENT_ID_U_CHAT_CARD_RECHARGE = "u_Chat_card_recharge"
    const val EVENT_ID_U_CHAT_CARD_RECHARGE01 = "u_Chat_card_recharge01"

    //user-邀请好友
    const val EVENT_ID_U_INVITE_FRIENDS = "u_Invite_friends"

    //user-秘书通知
    const val EVENT_ID_U_SECRETARY_NOTICE = "u_Secretary_notice"

    //user-秘书通知-点击进入
    const val EVENT_ID_U_SECRETARY_NOTICE_LINK = "u_Secretary_notice_link"

    //h5转盘
    const val EVENT_ID_H5_TURNTABLE_CLICK = "h5_turntable_click"
    const val EVENT_ID_H5_TURNTABLE_ARRIVED = "h5_turntable_arrived"

    //h5转盘-弹窗
    const val EVENT_ID_H5_TURNTABLE_POP_UP = "h5_turntable_pop_up"

    //h5转盘-充值
    const val EVENT_ID_H5_TURNTABLE_CLICK_RECHARGE = "h5_turntable_click_recharge"
    const val EVENT_ID_H5_TURNTABLE_CLICK_RECHARGE_TYPE =
        "h5_turntable_click_recharge_type"

    //user-认证中心
    const val EVENT_ID_U_AUTHENTICATION_CENTER = "u_authentication_center"

    //user-任务中心
    const val EVENT_ID_U_TASK_CENTER = "u_Task_Center"

    //user-个人资料到达&个人资料(自己)到达
    const val EVENT_ID_U_PROFILE = "u_profile"
    const val EVENT_ID_U_PROFILE_OWN = "u_profile_own"
    const val EVENT_ID_U_USER_PAY = "u_user_pay"
    const val EVENT_ID_U_VIP_TYPE = "u_VIP_type"

    /**
     * Fire-and-forget: the event is built and sent inside a GlobalScope coroutine, so the caller
     * neither waits nor sees failures, and the coroutine is not tied to any lifecycle.
     */
    fun basePoint(event: String?, parameterType: Int, parameter: String) {

        GlobalScope.launch {
            // A null or empty event sends nothing at all.
            if (!StringUtils.isEmpty(event)) {

                val map: HashMap<String, String> = HashMap()
                // With no logged-in user the uid is empty, and the Nru, sex and User_AB attributes
                // are left out entirely.
                var uid =
                    UserManager.getUser()?.uid ?: ""
                if (!StringUtils.isEmpty(uid)) {

                    // Only the last two characters are kept; a one-character uid stays whole.
                    // Example: uid 10237 becomes 37.
                    if (uid.length > 2) {
                        uid = uid.substring(uid.length - 2, uid.length)
                    }
                    //判断是否是空降用户
                    val nru = if (System.currentTimeMillis() / 1000 < SpKeyConfig.recordDueTime) {
                        1
                    } else {
                        0
                    }
                    // Nru is 1 while the current Unix time in seconds is below
                    // SpKeyConfig.recordDueTime, otherwise 0.
                    map["Nru"] = nru.toString()
                    // Only a userSex of exactly "1" maps to 1; any other value, including an empty
                    // string, maps to 0.
                    map["sex"] = if (UserManager.userSex == "1") {
                        "1"
                    } else {
                        "0"
                    }
                    val uidInt = Integer.parseInt(uid)
                    // User_AB splits users into two buckets by that tail: 0 to 49 gives 1,
                    // anything else gives 0. Example: tail 37 gives 1, tail 73 gives 0.
                    map["User_AB"] = if (uidInt in 0..49) {
                        "1"
                    } else {
                        "0"
                    }
                }

                // Added for every event, logged in or not, so reports carry the app's package
                // name.
                map["App_"] = AppUtils.getAppPackageName()
                // An empty parameter adds neither Source nor Type.
                if (!StringUtils.isEmpty(parameter)) {
                    // Any value other than 1, including the 0 that callPoint passes, selects Type.
                    if (parameterType == 1) {
                        map["Source"] = parameter
                    } else {
                        map["Type"] = parameter
                    }
                }

                // Sends the event and attribute map to Umeng with the application context from
                // Utils.getApp.
                MobclickAgent.onEvent(Utils.getApp(), event, map)
            }
        }
    }

    /**
     * 调用开启app接口
     */
    fun buryingOpen() {
        // Asks the server to record an app open; the response passes through
        // ResponseTransformer.handleResult and the shared schedulers, and the bare subscribe
        // discards it.
        NetHelper.getInstance().create<ApiInterface?>(ApiInterface::class.java)
            .buryingOpen()
            .compose(ResponseTransformer.handleResult())
            .compose(SchedulerProvider.getInstance().applySchedulers())
            .subscribe()
    }

    /**
     * 调用注册接口
     */
    fun buryingRegister() {
        // Same pattern as buryingOpen, for the registration record; with no subscriber callbacks
        // the caller learns nothing of the outcome.
        NetHelper.getInstance().create<ApiInterface?>(ApiInterface::class.java)
            .buryingRegister()
            .compose(ResponseTransformer.handleResult())
            .compose(SchedulerProvider.getInstance().applySchedulers())
            .subscribe()
    }

    /**
     * 调用开屏打点
     */
    fun buryingSplash() {
        // Unlike the other two server calls, this one subscribes with a ModelListener2, whose
        // error, loading and network callbacks are no-ops.
        NetHelper.getInstance().create<ApiInterface?>(ApiInterface::class.java)
            .buryingSplash()
            .compose(ResponseTransformer.handleResult())
            .compose(SchedulerProvider.getInstance().applySchedulers())
            .subscribeWith(object : ModelListener2<String>() {
                override fun onSuccess(t: String) {
                    // The key is set to true only after a successful response; a failed request
                    // leaves it untouched, so the stored flag reflects successful reports alone.
                    SPUtils.getInstance().put(
                        "key_splash_burying",
                        true
                    )
                }
            })
    }


    /**
     * 高速拨号开始打点
     */
    fun callPoint(
        noVideo: Boolean,
        callType: Int,
        fast: Boolean,
        region: Int,
        age: Int
    ) {
        // Maps the call type to an event id, builds a four-part code and reports it through
        // basePoint; any callType not listed below returns without logging anything.
        var callPoint: String? = null
        when (callType) {
            // Each auto-answer variant shares the event id of its plain counterpart, here and in
            // the two branches that follow.
            AppConstants.SPEED_TYPE.CALL_AUDIO.state, AppConstants.SPEED_TYPE.CALL_AUDIO_AUTO_ANSWER.state -> {
                callPoint = EVENT_ID_U_VOICE_CALL_MATCHING
            }
            AppConstants.SPEED_TYPE.CALL_VIDEO.state, AppConstants.SPEED_TYPE.CALL_VIDEO_AUTO_ANSWER.state -> {
                callPoint = EVENT_ID_U_VIDEO_CALL_MATCHING
            }
            AppConstants.SPEED_TYPE.CALL_VIDEO_10.state, AppConstants.SPEED_TYPE.CALL_VIDEO_10_AUTO_ANSWER.state -> {
                callPoint = EVENT_ID_U_FREE_VIDEO_CALL
            }
            AppConstants.SPEED_TYPE.NORMAL_CALL_AUDIO.state -> {
                callPoint = EVENT_ID_U_VOICE_CALL
            }
            AppConstants.SPEED_TYPE.NORMAL_CALL_VIDEO.state -> {
                callPoint = EVENT_ID_U_VIDEO_CALL
            }
            AppConstants.SPEED_TYPE.CALL_VIDEO_10_CALLBACK.state -> callPoint = EVENT_ID_U_VIDEO_CALL_BACK
            // NONE has no fixed event; the noVideo flag picks between the plain video-call and
            // voice-call ids.
            AppConstants.SPEED_TYPE.NONE.state -> {
                callPoint = if (noVideo) {
                    EVENT_ID_U_VIDEO_CALL
                } else {
                    EVENT_ID_U_VOICE_CALL
                }
            }
            else -> return
        }
        // First code character: 1 for a fast call, 2 otherwise.
        val fastType = if (fast) "1" else "2"
        val regionStr = region.toString()
        if (StringUtils.isEmpty(regionStr)) {
            return
        }
        // region must print as exactly one character, so only 0 to 9 pass; 10 or -1 end the method
        // without reporting.
        if (regionStr.length != 1) {
            return
        }
        val ageStr = age.toString()
        if (StringUtils.isEmpty(ageStr)) {
            return
        }
        // Same single-digit rule for age: 5 passes, 25 returns early.
        if (ageStr.length != 1) {
            return
        }
        // Concatenates fast flag, userSex, region and age. Example: fast true, userSex "1", region
        // 3, age 2 gives "1132"; the code gets longer if userSex has more than one character.
        val callId = fastType + UserManager.userSex + regionStr + ageStr
        // parameterType 0 makes basePoint store callId under the Type attribute.
        basePoint(
            callPoint,
            0,
            callId
        )
    }

}
