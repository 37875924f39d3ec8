/*
 * Decides whether and how to start a one-to-one voice or video call with a peer. Each entry path
 * first checks the peer's enable flag, then requests device permissions, and only in the grant
 * callback branches on a coin-status string. "1" starts the call as coin-enough. "0" with
 * coin_mode goes to showNotSufficient, which logs analytics after a delay and then calls
 * getSetUserPay("9"); that opens a recharge dialog when the server answers non-zero. "0" without
 * coin_mode starts the call in a mode chosen by getnodisturb. showVideoOrVoiceCall wraps the same
 * flow in a two-option dialog.
 */
package com.tencent.qcloud.meet_tim.uikit.common

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.StringUtils
import com.tencent.qcloud.meet_tim.uikit.R
import com.tencent.qcloud.meet_tim.uikit.modules.chat.base.InputMoreActionUnit
import com.evtevex.utils.constant.AppConstants
import com.evtevex.utils.dialog.DialogUtils
import com.evtevex.utils.inter.AnyListener
import com.evtevex.utils.inter.IntListener
import com.evtevex.utils.manager.BuryingPointManager
import com.evtevex.utils.manager.IMManager
import com.evtevex.utils.model.ENUM_CALL_COIN_ENOUGH
import com.evtevex.utils.model.ReChargeUtils
import com.evtevex.utils.net.NetCommon
import com.evtevex.utils.util.Commom
import com.evtevex.utils.util.FProcessUtil
import w4.DialogController

object DialogUtils_IM {


    /**
     * Runs onAction(id, 1) on the first unit whose actionId is 2 and then stops. If no unit
     * matches, nothing happens.
     */
    private fun c2cVideo(id: String?, moreInputList: ArrayList<InputMoreActionUnit>) {
        for (inputMoreActionUnit in moreInputList) {
            if (inputMoreActionUnit.actionId == 2) {
                inputMoreActionUnit.onAction(id, 1)
                return
            }
        }
    }

    /**
     * Same as c2cVideo but matches actionId 1. Only the first match is triggered.
     */
    private fun c2cVoice(id: String?, moreInputList: ArrayList<InputMoreActionUnit>) {
        for (inputMoreActionUnit in moreInputList) {
            if (inputMoreActionUnit.actionId == 1) {
                inputMoreActionUnit.onAction(id, 1)
                return
            }
        }
    }


    /**
     * Records an analytics point, then starts the call through IMManager. Its first argument is
     * false here and true in toVideo, which is all that separates the two paths.
     */
    internal fun toAudio(id: String, page: String?, command: ENUM_CALL_COIN_ENOUGH, recommender: String, speedType: Int) {
        BuryingPointManager.basePoint("u_voice_call_Source", 1, "0")
        IMManager.toC2CCall(false, id, command, recommender, speedType)
    }


    internal fun toVideo(id: String, page: String?, command: ENUM_CALL_COIN_ENOUGH, recommender: String, speedType: Int) {
        BuryingPointManager.basePoint("u_Video_call_Source", 1, "0")
        IMManager.toC2CCall(true, id, command, recommender, speedType)
    }

    /**
     * Asks the server about the user's pay state for the given type. Result 0 does nothing, and
     * any other value opens the recharge dialog on the current top activity with a listener that
     * ignores its result.
     */
    fun getSetUserPay(type: String) {
        NetCommon.getSetUserPay(type, object : IntListener {
            override fun result(i: Int) {
                when (i) {
                    0 -> {
                    }
                    else -> {
                        ReChargeUtils.hikeDialog(FProcessUtil.getTopActivity(), true, false, object : AnyListener {
                            override fun result(any: Any?) {
                            }
                        })
                    }
                }
            }
        })
    }

    /**
     * coinNotSufficientAudio is compared as a string. Only "0" and "1" lead anywhere, and every
     * other value, including an empty string, ends in the offline toast.
     */
    fun justAudio(
        chatId: String,
        audioEnable: Boolean,
        coin_mode: Boolean,
        coinNotSufficientAudio: String,
        getnodisturb: String?,
        page: String,
        speedType: Int
    ) {
        // A peer who disabled voice calls gets a toast, and the permission request never runs.
        if (!audioEnable) {
            ToastUtils.showShort("对方设置拒接语音")
            return
        }

        // This path asks for camera as well as microphone. The audio option in
        // showVideoOrVoiceCall asks for microphone only.
        PermissionUtils.permission("CAMERA", "MICROPHONE")
            .callback(object : PermissionUtils.SimpleCallback {
                override fun onDenied() {
                    Commom.toast("权限获取失败")
                }

                override fun onGranted() {
                    // Everything below runs only after permissions are granted. A denial stops at
                    // the failure toast.
                    when (coinNotSufficientAudio) {
                        "0" -> {
                            if (coin_mode) {
                                showNotSufficient(chatId, speedType)
                            } else {
                                // Without coin_mode, a blank or whitespace-only getnodisturb
                                // selects TYPE_COIN_ENOUGH_NO_DIALOG, and any other value selects
                                // TYPE_COIN_ENOUGH_NO_TOAST. A null getnodisturb is passed on as
                                // the empty string.
                                toAudio(chatId, page, if ( StringUtils.isTrimEmpty(getnodisturb)) ENUM_CALL_COIN_ENOUGH.TYPE_COIN_ENOUGH_NO_DIALOG else ENUM_CALL_COIN_ENOUGH.TYPE_COIN_ENOUGH_NO_TOAST, getnodisturb ?: "", speedType)
                            }
                        }
                        "1" -> {
                            toAudio(chatId, page, ENUM_CALL_COIN_ENOUGH.TYPE_COIN_ENOUGH_YES, "", speedType)
                        }
                        else -> {
                            Commom.toast("对方不在线，请稍后重试")
                        }
                    }
                }
            }).request()
    }

    /**
     * Mirrors justAudio for video, with one extra case in the coin_mode branch.
     */
    fun justVideo(
        chatId: String,
        videoEnable: Boolean,
        coin_mode: Boolean,
        coinNotSufficientVideo: String,
        getnodisturb: String?,
        page: String,
        speedType: Int
    ) {
        if (!videoEnable) {
            ToastUtils.showShort("对方设置拒接视频")
            return
        }
        PermissionUtils.permission(
            "CAMERA",
            "MICROPHONE"
        )
            .callback(object : PermissionUtils.SimpleCallback {
                override fun onDenied() {
                    Commom.toast("权限获取失败")
                }

                override fun onGranted() {
                    when (coinNotSufficientVideo) {
                        "0" -> if (coin_mode) {
                            // The 10-type speedTypes, plain or auto-answer, skip the recharge
                            // prompt even when coins are short and start the call with
                            // TYPE_COIN_ENOUGH_NO_DIALOG and no recommender. Every other speedType
                            // in coin_mode shows the prompt.
                            if (speedType == AppConstants.SPEED_TYPE.CALL_VIDEO_10.state || speedType == AppConstants.SPEED_TYPE.CALL_VIDEO_10_AUTO_ANSWER.state) {
                                toVideo(chatId, page, ENUM_CALL_COIN_ENOUGH.TYPE_COIN_ENOUGH_NO_DIALOG, "", speedType)
                            } else {
                                showNotSufficient(chatId, speedType)
                            }
                        } else {
                            toVideo(chatId, page, if ( StringUtils.isTrimEmpty(getnodisturb)) ENUM_CALL_COIN_ENOUGH.TYPE_COIN_ENOUGH_NO_DIALOG else ENUM_CALL_COIN_ENOUGH.TYPE_COIN_ENOUGH_NO_TOAST, getnodisturb ?: "", speedType)
                        }
                        "1" -> toVideo(chatId, page, ENUM_CALL_COIN_ENOUGH.TYPE_COIN_ENOUGH_YES, "", speedType)
                        else -> Commom.toast("对方不在线，请稍后重试")
                    }
                }
            }).request()//征求用户开启音频
    }

    /**
     * Everything here runs on the UI thread after a 300 ms delay, so callers return before the
     * analytics and the pay check happen.
     */
    fun showNotSufficient(id: String, speedType: Int) {
        ThreadUtils.runOnUiThreadDelayed(Runnable {
            // from stays empty for NONE and for any speedType not listed below.
            var from = ""
            // Audio speedTypes map to "2" and video ones to "3". For example, CALL_AUDIO_CALLBACK
            // gives "2" and CALL_VIDEO_10_AUTO_ANSWER gives "3".
            when (speedType) {
                AppConstants.SPEED_TYPE.NONE.state -> {

                }
                AppConstants.SPEED_TYPE.CALL_AUDIO.state -> {
                    from = "2"
                }
                AppConstants.SPEED_TYPE.CALL_VIDEO.state -> {
                    from = "3"
                }
                AppConstants.SPEED_TYPE.CALL_VIDEO_10.state -> {
                    from = "3"
                }
                AppConstants.SPEED_TYPE.CALL_AUDIO_AUTO_ANSWER.state -> {
                    from = "2"
                }
                AppConstants.SPEED_TYPE.CALL_VIDEO_AUTO_ANSWER.state -> {
                    from = "3"
                }
                AppConstants.SPEED_TYPE.CALL_VIDEO_10_AUTO_ANSWER.state -> {
                    from = "3"
                }
                AppConstants.SPEED_TYPE.NORMAL_CALL_AUDIO.state -> {
                    from = "2"
                }
                AppConstants.SPEED_TYPE.NORMAL_CALL_VIDEO.state -> {
                    from = "3"
                }
                AppConstants.SPEED_TYPE.CALL_VIDEO_10_CALLBACK.state -> {
                    from = "3"
                }
                AppConstants.SPEED_TYPE.CALL_AUDIO_CALLBACK.state -> {
                    from = "2"
                }
                AppConstants.SPEED_TYPE.CALL_VIDEO_CALLBACK.state -> {
                    from = "3"
                }
            }
            BuryingPointManager.basePoint("u_Recharge_pop_up_Source", 1, from)

            // The first argument is true only when speedType is NONE or NORMAL_CALL_VIDEO.
            BuryingPointManager.callPoint(
                listOf(AppConstants.SPEED_TYPE.NONE.state, AppConstants.SPEED_TYPE.NORMAL_CALL_VIDEO.state).contains(speedType),
                speedType,
                true,
                1,
                2
            )
            // The pay check runs after both analytics calls. Its non-zero answer is what actually
            // opens the recharge dialog.
            getSetUserPay("9")
        }, 300)
    }

    /**
     * Shows a two-option dialog, video on tv_1 and voice on tv_2, and returns its controller. A
     * tap on either option first closes the dialog and then runs the same permission and coin
     * checks as justVideo and justAudio.
     */
    fun showVideoOrVoiceCall(
        context : Context?,
        chatId: String,
        video: String?,
        audio: String?,
        v_speed: String?,
        a_speed: String?,
        videoEnable:Boolean,//对方是否设置允许视频聊天 true允许
        audioEnable:Boolean,//对方是否设置允许语音聊天 true允许
        coin_mode: Boolean,
        coinNotSufficientAudio: String,
        coinNotSufficientVideo: String,
        getnodisturb: String?,
        callAble : Boolean,
        callAbleTitle: String?,
        page: String,
    ) : DialogController {
        // In coin_mode the title shows the coin price, otherwise the points rate. For example,
        // coin_mode with video "20" gives "视频通话 (20金币/分钟)".
        val v = if (coin_mode) " ($video" + "金币/分钟)" else " (收${v_speed}积分/分钟)"
        var video_title = "视频通话$v"
        val a = if (coin_mode) " ($audio" + "金币/分钟)" else " (收${a_speed}积分/分钟)"
        var audio_title = "语音通话$a"

        // When the price for the active mode is null or empty, the title drops the price suffix
        // entirely.
        if (coin_mode && StringUtils.isEmpty(video)) video_title =
            "视频通话"
        if (coin_mode && StringUtils.isEmpty(audio)) audio_title =
            "语音通话"
        if (!coin_mode && StringUtils.isEmpty(v_speed)) video_title =
            "视频通话"
        if (!coin_mode && StringUtils.isEmpty(a_speed)) audio_title =
            "语音通话"

        var tv_1_color = ""
        var tv_2_color = ""
        // A disabled option overrides any price text and gets a grey colour. Enabled options pass
        // an empty colour string.
        if(!videoEnable){
            video_title = "视频通话 (对方设置拒接)"
            tv_1_color = "#66666666"
        }
        if(!audioEnable){
            audio_title = "语音通话 (对方设置拒接)"
            tv_2_color = "#66666666"
        }

        return DialogUtils.showSelectSingle(
            context, video_title, audio_title, "", tv_1_color,tv_2_color,""
        ) { dialog: DialogController, view: View ->
            DialogUtils.dismissDialog(context)
            val id1 = view.id
            // A tap on a disabled option only closes the dialog, because the checks below never
            // run.
            if (id1 == R.id.tv_1) {
                if(!videoEnable){
                    return@showSelectSingle
                }


                PermissionUtils.permission(
                    "CAMERA",
                    "MICROPHONE"
                )
                    .callback(object : PermissionUtils.SimpleCallback {
                        override fun onDenied() {
                            Commom.toast("权限获取失败")
                        }

                        override fun onGranted() {
                            // callAble is checked only after permissions are granted. The toast
                            // uses callAbleTitle unless it is blank, in which case the
                            // call_failed_day resource is shown.
                            if(!callAble){
                                if (StringUtils.isTrimEmpty(callAbleTitle)){
                                    ToastUtils.showShort(R.string.call_failed_day)
                                }else{
                                    ToastUtils.showShort(callAbleTitle)
                                }

                                return
                            }
                            when (coinNotSufficientVideo) {
                                "0" -> {

                                    if (coin_mode) {
                                        // The recharge prompt is tagged as NORMAL_CALL_VIDEO,
                                        // while the direct call paths below pass speedType 0.
                                        showNotSufficient(chatId, AppConstants.SPEED_TYPE.NORMAL_CALL_VIDEO.state)
                                    } else {
                                        // Same getnodisturb rule as justVideo. A blank value
                                        // selects NO_DIALOG, anything else selects NO_TOAST, and
                                        // null becomes "".
                                        toVideo(chatId, page, if ( StringUtils.isTrimEmpty(getnodisturb)) ENUM_CALL_COIN_ENOUGH.TYPE_COIN_ENOUGH_NO_DIALOG
                                        else ENUM_CALL_COIN_ENOUGH.TYPE_COIN_ENOUGH_NO_TOAST, getnodisturb ?: "", 0)
                                    }
                                }
                                "1" -> {
                                    toVideo(chatId, page, ENUM_CALL_COIN_ENOUGH.TYPE_COIN_ENOUGH_YES, "", 0)
                                }
                                else -> {
                                    Commom.toast("对方不在线，请稍后重试")
                                }
                            }
                        }
                    }).request()//征求用户开启音频
            } else if (id1 == R.id.tv_2) {
                if(!audioEnable){
                    return@showSelectSingle

                }
                // Unlike justAudio, the voice option here requests only the microphone.
                PermissionUtils.permission(
                    "MICROPHONE"
                )
                    .callback(object : PermissionUtils.SimpleCallback {
                        override fun onDenied() {
                            Commom.toast("权限获取失败")
                        }

                        override fun onGranted() {
                            if(!callAble){
                                if (StringUtils.isTrimEmpty(callAbleTitle)){
                                    ToastUtils.showShort(R.string.call_failed_day)
                                }else{
                                    ToastUtils.showShort(callAbleTitle)
                                }
                                return
                            }
                            when (coinNotSufficientAudio) {
                                "0" -> {
                                    if (coin_mode) {
                                        // The recharge prompt is tagged as NORMAL_CALL_AUDIO,
                                        // which showNotSufficient maps to analytics source "2".
                                        showNotSufficient(chatId, AppConstants.SPEED_TYPE.NORMAL_CALL_AUDIO.state)
                                    } else {
                                        toAudio(chatId, page, if ( StringUtils.isTrimEmpty(getnodisturb)) ENUM_CALL_COIN_ENOUGH.TYPE_COIN_ENOUGH_NO_DIALOG else ENUM_CALL_COIN_ENOUGH.TYPE_COIN_ENOUGH_NO_TOAST, getnodisturb ?: "", 0)
                                    }
                                }
                                "1" -> {
                                    // A coin status of "1" starts the voice call as coin-enough,
                                    // with no recommender and speedType 0.
                                    toAudio(chatId, page, ENUM_CALL_COIN_ENOUGH.TYPE_COIN_ENOUGH_YES, "", 0)
                                }
                                else -> {
                                    Commom.toast("对方不在线，请稍后重试")
                                }
                            }
                        }
                    }).request()//征求用户开启音频
            }
        }
    }

}
