/*
 * Forwards chat, call, gift and floating-window actions to chat and call helpers, reaching most of
 * them by reflection as public static methods looked up by name. Every reflective call catches
 * Exception and discards it, so a missing method or a failure inside it passes silently. The query
 * helpers fall back to false or an empty string instead. toIdIsAlive reads the peer of the current
 * call through requestCurrentCallUid and can end the call through finishImCall.
 */
package com.evtevex.utils.manager

import com.blankj.utilcode.util.StringUtils
import com.tencent.qcloud.meet_tim.TIMHelperJava
import com.tencent.qcloud.meet_tim.tuikit.live.TUIKitLive
import com.tencent.qcloud.meet_tim.tuikit.live.helper.TUIKitLiveChatController
import com.galrilix.meet.common.CommonReflect
import com.evtevex.utils.bean.UserInfoBean
import com.evtevex.utils.gift.bean.GiftCategoryEntity
import com.evtevex.utils.inter.IUIKitCallBack
import com.evtevex.utils.inter.IUIKitCallBack1
import com.evtevex.utils.inter.SuccessInter
import com.evtevex.utils.inter.SuccessInter3
import com.evtevex.utils.model.ENUM_CALL_COIN_ENOUGH
import com.evtevex.utils.net.NetCommon
import com.evtevex.utils.util.floating_window.ENUM_FLOATING_WINDOW_TYPE
import com.evtevex.utils.util.floating_window.FloatingWindowManager

object IMManager {

    fun openChat(userInfoBean: UserInfoBean?) {
        if (userInfoBean == null) return
        try {
            TIMHelperJava::class.java.getMethod(
                "openChat",
                UserInfoBean::class.java
            ).invoke(null, userInfoBean)
        } catch (e: Exception) {
        }
    }

    /**
     * 主动IM打招呼
     * @param bean 用户信息
     */
    fun accostC2C(bean: UserInfoBean?, cb: SuccessInter?) {
        // Without a user nothing is sent and cb is never called; a null cb is passed on unchanged.
        if (bean == null) return
        try {
            TIMHelperJava::class.java.getMethod(
                "accostC2C",
                UserInfoBean::class.java, SuccessInter::class.java
            ).invoke(null, bean, cb)
        } catch (e: Exception) {
        }
    }

    fun cacheImgFromPathToUrlPath(url: String?, path: String?) {
        // Both values need non-whitespace text; the work goes to the helper method named
        // cacheImgPathToUrlPath.
        if (StringUtils.isTrimEmpty(url) || StringUtils.isTrimEmpty(path)) return
        try {
            TIMHelperJava::class.java.getMethod(
                "cacheImgPathToUrlPath",
                String::class.java, String::class.java
            ).invoke(null, url, path)
        } catch (e: Exception) {
        }
    }

    fun callActivityAndSpeedMoveToBack() {
        FloatingWindowManager.getInstance()
            .initFloatingSerVice(null, null)
    }

    /**msgId: 时间戳_senduid_touid*/
    fun generateMsgId(toUid: String?): String {
        // A null target becomes "0", so a clock of 1000 ms and user id 7 give "1000_7_0"; two
        // calls in the same millisecond for the same pair give the same id.
        val convertToUid = toUid ?: "0"
        return (System.currentTimeMillis().toString() + "_" + UserManager.getUserId()
                + "_" + convertToUid)
    }

    fun isCalling(): Boolean {
        // A null or non-Boolean result fails the cast, and the catch turns that into false as
        // well.
        return try {
            TUIKitLive::class.java.getMethod(
                "isCalling"
            ).invoke(null) as Boolean
        } catch (e: Exception) {
            false
        }
    }

    fun requestCurrentCallUid(): String {
        // A null from imCallToId becomes "" before the cast, and a non-String result also yields
        // "", so callers never get null.
        return try {
            (TUIKitLive::class.java.getMethod(
                "imCallToId"
            ).invoke(null) ?: "") as String
        } catch (e: Exception) {
            ""
        }
    }

    @JvmStatic
    fun sendGiftMessage(
        toid: String?, giftId: String?, num: String?,
        listener: IUIKitCallBack1?, type: Int = 0, msgId: String?
    ) {
        var msgId = msgId
        // When this check fails, the method returns without calling listener, unlike the checks
        // below.
        if (!UserManager.isWomanRealName(true))
            return

        // Checks run in the order toid, giftId, num, and each reports -1. isEmpty counts null and
        // "" as empty, but num is only checked for null, so an empty num passes.
        if (StringUtils.isEmpty(toid)) {
            listener?.onError("gift", -1, "toid空", null)
            return
        }

        if (StringUtils.isEmpty(giftId)) {
            listener?.onError("gift", -1, "id空", null)
            return
        }

        if (num == null) {
            listener?.onError("gift", -1, "num空", null)
            return
        }

        // A caller-supplied msgId is sent unchanged; only null makes a new one.
        if(msgId == null)
            msgId = generateMsgId(toid)

        // toid, giftId and num are checked above, so the non-null assertions hold here.
        NetCommon.commonSendMessage_Gift(msgId, toid!!, giftId!!, num!!, object : SuccessInter3 {
            override fun success(data: Any?) {
                listener?.onSuccess("")
            }

            override fun failed(code: String?, msg: String?, data: Any?) {
                // Any code containing the digit 2 is reported as 2 with data kept, so "2", "402"
                // and "1200" all land here. Every other code, null included, becomes -1 with data
                // dropped.
                if (code?.contains("2") == true) {
                    listener?.onError("gift", 2, msg, data)
                } else {
                    listener?.onError("gift", -1, msg, null)
                }
            }
        }, type)
    }

    fun toC2CCall(isVideo: Boolean, toid: String, enoughEnum: ENUM_CALL_COIN_ENOUGH, enoughToast: String, coin: Int) {
        try {

            // Video is passed as 2 and audio as 1. Integer.TYPE matches primitive int parameters
            // only.
            TUIKitLiveChatController::class.java.getMethod(
                "startC2CCall",
                Integer.TYPE, String::class.java, ENUM_CALL_COIN_ENOUGH::class.java,
                String::class.java, Integer.TYPE
            ).invoke(
                null,
                if (isVideo) 2 else 1, toid, enoughEnum, enoughToast, coin
            )
        } catch (e: Exception) {
        }
    }

    fun toC2CCallByUid(isVideo: Boolean, uid: String) {
        try {
            if (isVideo)
                TIMHelperJava::class.java.getMethod("chatVideo", String::class.java)
                    .invoke(null, uid)
            else
                TIMHelperJava::class.java.getMethod("chatAudio", String::class.java)
                    .invoke(null, uid)
        } catch (e: Exception) {
        }
    }

    /**
     * Returns true only when toid equals the current call's uid. With isFinish set, every false
     * result calls finishImCall, but an empty toid is dropped there. For example, with no call the
     * uid is "", so toid "42" reaches finishCall("42", "", false).
     */
    fun toIdIsAlive(toid: String, isFinish: Boolean = false): Boolean {
        if (StringUtils.isEmpty(toid)) {
            if (isFinish)
                finishImCall(toid)
            return false
        }

        if (StringUtils.equals(requestCurrentCallUid(), toid))
            return true
        else
            if (isFinish)
                finishImCall(toid)
        return false
    }

    fun refreshSpeed10TopUserCallback(uid: String?, nickname: String?, head_portrait: String?) {
        try {
            CommonReflect::class.java.getMethod(
                "refreshCallbackInfo",
                UserInfoBean::class.java
            ).invoke(null,
                UserInfoBean().also {
                    it.uid = uid
                    it.nickname = nickname
                    it.head_portrait = head_portrait
                }
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Blank ids are ignored. Boolean::class.java is the primitive boolean, so the target must take
     * (String, String, boolean).
     */
    fun finishImCall(toUid: String?, roomId: String = "", isForceFinish: Boolean = false) {
        if (StringUtils.isTrimEmpty(toUid))
            return

        try {
            TUIKitLive::class.java.getMethod(
                "finishCall", String::class.java,
                String::class.java, Boolean::class.java
            ).invoke(null, toUid, roomId, isForceFinish)
        } catch (e: Exception) {
        }
    }

    fun overVideoSource() {
        try {
            TUIKitLive::class.java.getMethod("overVideoSource").invoke(null)
        } catch (e: Exception) {
        }
    }

    /**
     * The window is destroyed only when its type is SPEED_VIDEO_10, compared by reference.
     * endSpeed10Call runs whatever the window type.
     */
    fun overSpeed10(isFinishCall: Boolean) {
        //结束悬浮窗
        if (FloatingWindowManager.getInstance()
                .floatingType() === ENUM_FLOATING_WINDOW_TYPE.SPEED_VIDEO_10
        ) FloatingWindowManager.getInstance().destroyFloatingService(true)
        try {
            CommonReflect::class.java.getMethod(
                "endSpeed10Call",
                Boolean::class.java
            ).invoke(null, isFinishCall)
        } catch (e: Exception) {
        }
    }

    fun sendImMsgById(
        id: String, giftId: String, num: Int, giftName: String,
        giftIcon: String, giftImage: String, listener: IUIKitCallBack
    ) {
        try {
            // Copies the gift fields into a new entity, with num as its decimal string (3 becomes
            // "3"). On any failure listener is never called.
            val giftEntity = GiftCategoryEntity.GiftEntity()
            giftEntity.setId(giftId)
            giftEntity.setNum(num.toString())
            giftEntity.setIcon(giftIcon)
            giftEntity.setImage(giftImage)
            giftEntity.setTitle(giftName)
            TIMHelperJava::class.java.getMethod(
                "sendGift",
                String::class.java, GiftCategoryEntity.GiftEntity::class.java, IUIKitCallBack::class.java
            ).invoke(null, id, giftEntity, listener)
        } catch (ignore: Exception) {
        }
    }
}
