/*
 * Sets up the IM SDK for the app and reports once to a pending SuccessInter whether a connection
 * came up within five seconds. init stores the callback, clears the chat and conversation listener
 * lists, registers imEventListener, starts TUIKit, schedules the timeout check, then re-adds the
 * feature controllers and starts the live scene. The connected flag is shared state: onConnected
 * sets it and delivers success, and onInitTimeout reads it and delivers failure. Each path nulls
 * the callback, so whichever runs first wins and the other delivers nothing. Incoming messages
 * raise a service-message bus event and can play a notification.
 */
package com.galrilix.meet.application

import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.ThreadUtils
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.meet_tim.chat_custom_ask_gift.ChatCustomAskGiftController
import com.tencent.qcloud.meet_tim.chat_custom_gift.ChatCustomGiftController
import com.tencent.qcloud.meet_tim.chat_custom_tips.ChatCustomTipController
import com.tencent.qcloud.meet_tim.chat_custom_tips_system.ChatCustomTipSystemController
import com.tencent.qcloud.meet_tim.chat_dynamic.ChatDynamicController
import com.tencent.qcloud.meet_tim.chat_guard.ChatGuardController
import com.tencent.qcloud.meet_tim.chat_private_photo.ChatPrivatePhotoController
import com.tencent.qcloud.meet_tim.chat_top.ChatTopChatController
import com.tencent.qcloud.meet_tim.chat_wechat.ChatWechatController
import com.tencent.qcloud.meet_tim.helper.ConfigHelper
import com.tencent.qcloud.meet_tim.scenes.SceneManager
import com.tencent.qcloud.meet_tim.uikit.TUIKit
import com.tencent.qcloud.meet_tim.uikit.base.IMEventListener
import com.tencent.qcloud.meet_tim.uikit.base.TUIKitListenerManager
import com.tencent.qcloud.meet_tim.uikit.utils.TUIKitLog
import com.tencent.qcloud.meet_tim.utils.MessageNotification
import com.evtevex.utils.bean.LocalSettingSp
import com.evtevex.utils.common.ExitLogin
import com.evtevex.utils.constant.MC
import com.evtevex.utils.constant.RxBusTags
import com.evtevex.utils.inter.SuccessInter
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.net.ApiURL
import com.evtevex.utils.util.L
import java.lang.reflect.InvocationTargetException

object ImInitializer {
    private val liveAppKey =""
    private val liveAppSecret =""
    /**
     * Written by the listener and setConnected, and read through isConnected by onInitTimeout;
     * init itself does not reset it.
     */
    private var connected: Boolean = false
    /**
     * One instance lives as long as the object and is added to TUIKit again on every init call.
     */
    private val imEventListener = object : IMEventListener(){
        override fun onConnected() {
            super.onConnected()
            connected = true
            // Success is posted to the UI thread, the same thread the timeout check runs on, so
            // the two result paths never run at once. Clearing the callback means success is
            // delivered once, and never after a timeout failure.
            ThreadUtils.runOnUiThread(){
                callback?.success(null)
                callback = null
            }
            L.m(MC.M_LOGIN,"初始化IM::onConnected")
        }
        override fun onDisconnected(code: Int, error: String?) {
            super.onDisconnected(code, error)
            connected = false
            L.m(MC.M_LOGIN,"初始化IM::onDisconnected")
        }
        override fun onForceOffline() {
            super.onForceOffline()
            // The SDK reports that this session was pushed offline; the user is logged out with a
            // message.
            ExitLogin.exitLogin("您被踢下线了")
        }
        override fun onNewMessage(msg: V2TIMMessage) {
            // The service event fires when the message's user is the service chat, or, for any
            // other sender, when the current user is the service account. The sound depends only
            // on the local msgAudioNewMessage setting.
            if (UserManager.isChatToService(msg.userID)){
                RxBusTags.imNewServiceMsg()
            }else{
                if (UserManager.isService()) RxBusTags.imNewServiceMsg()
            }
            if (LocalSettingSp.getLocalSpBean().msgAudioNewMessage)MessageNotification.getInstance().notify(msg)

        }
    }
    fun isConnected():Boolean = connected
    /**
     * Receiver for the current init's result; it becomes null once success or failure has been
     * delivered, or when init was given null.
     */
    private var callback:  SuccessInter? = null
    fun getCallback():SuccessInter? = callback
    fun setCallback(c:SuccessInter?) {
        callback = c
    }


    fun init(context: Context,s:SuccessInter?) {
        callback = s
        L.m(MC.M_LOGIN,"初始化IM")
        // Both listener lists are emptied here because addChatListeners only appends. Without
        // this, a second init would register every controller twice.
        TUIKit.removeIMEventListener(null)
        TUIKitListenerManager.getInstance().tuiChatListeners.clear()
        TUIKitListenerManager.getInstance().tuiConversationListeners.clear()
        val sdkAppId = ApiURL.tenImAppId
        // The event listener is registered before TUIKit.init is called.
        TUIKit.addIMEventListener(imEventListener)
        TUIKit.init(context, sdkAppId, ConfigHelper().getConfigs())
        // Five seconds after init, failure is reported unless onConnected has set the flag by
        // then. Example: a connect at 2 s delivers success at 2 s, and the check at 5 s finds
        // connected true and does nothing.
        ThreadUtils.runOnUiThreadDelayed({
            onInitTimeout()
        },5000)
        addChatListeners()
        initTUIKitLive(context)
    }
    private fun onInitTimeout(){
        // If a connect arrives after this failure, it still sets the flag, but the callback is
        // already null, so nothing is delivered.
        if (!isConnected()){
            L.m(MC.M_LOGIN,"初始化IM _ 未连接")
            callback?.failed("0","")
            callback = null
        }
    }
    private fun initTUIKitLive(context: Context){
        try {
            // Looks up the static SceneManager.init(Application, String, String) by reflection and
            // invokes it with the live key and secret. Each listed reflection error is only logged
            // under MeetApplication's tag, so IM setup carries on without the live scene.
            val cl = SceneManager::class.java
            val method = cl.getMethod(
                "init",
                Application::class.java,
                String::class.java,
                String::class.java
            )
            method.invoke(null,context,liveAppKey, liveAppSecret)
        }catch (ignored: ClassNotFoundException) {
            TUIKitLog.e(MeetApplication.getTag(), "initTUIKitLive error: ${ignored.message}")
        } catch (ignored: NoSuchMethodException) {
            TUIKitLog.e(MeetApplication.getTag(), "initTUIKitLive error: ${ignored.message}")
        } catch (ignored: IllegalAccessException) {
            TUIKitLog.e(MeetApplication.getTag(), "initTUIKitLive error: ${ignored.message}")
        } catch (ignored: InvocationTargetException) {
            TUIKitLog.e(MeetApplication.getTag(), "initTUIKitLive error: ${ignored.message}")
        }

    }

    //添加IM会话监听
    fun addChatListeners(){
        //---------------------------------聊天顶部视频--------------------------------------
        TUIKitListenerManager.getInstance().addChatListener(ChatTopChatController())
        // Each feature adds a chat listener and its paired conversation listener. This method does
        // not clear the lists itself; it relies on init having done so first.
        TUIKitListenerManager.getInstance().addConversationListener(ChatTopChatController.HelloConversationController())
        //---------------------------------聊天CustomTips--------------------------------------
        TUIKitListenerManager.getInstance().addChatListener(ChatCustomTipController())
        TUIKitListenerManager.getInstance().addConversationListener(ChatCustomTipController.HelloConversationController())
        //---------------------------------聊天CustomTipsSystem--------------------------------------
        TUIKitListenerManager.getInstance().addChatListener(ChatCustomTipSystemController())
        TUIKitListenerManager.getInstance().addConversationListener(ChatCustomTipSystemController.ChatCustomTipsSystemConversationController())
        //---------------------------------聊天索要礼物--------------------------------------
        TUIKitListenerManager.getInstance().addChatListener(ChatCustomAskGiftController())
        TUIKitListenerManager.getInstance().addConversationListener(ChatCustomAskGiftController.ChatCustomAskGiftConversationController())
        //---------------------------------聊天礼物--------------------------------------
        TUIKitListenerManager.getInstance().addChatListener(ChatCustomGiftController())
        TUIKitListenerManager.getInstance().addConversationListener(ChatCustomGiftController.HelloConversationController())
        //---------------------------------聊天查看微信--------------------------------------
        TUIKitListenerManager.getInstance().addChatListener(ChatWechatController())
        TUIKitListenerManager.getInstance().addConversationListener(ChatWechatController.WechatConversationController())
        //---------------------------------聊天私照--------------------------------------
        TUIKitListenerManager.getInstance().addChatListener(ChatPrivatePhotoController())
        TUIKitListenerManager.getInstance().addConversationListener(ChatPrivatePhotoController.PrivatePhotoConversationController())
        //---------------------------------聊天守护--------------------------------------
        TUIKitListenerManager.getInstance().addChatListener(ChatGuardController())
        TUIKitListenerManager.getInstance().addConversationListener(ChatGuardController.GuardConversationController())
        //---------------------------------聊天动态--------------------------------------
        TUIKitListenerManager.getInstance().addChatListener(ChatDynamicController())
        TUIKitListenerManager.getInstance().addConversationListener(ChatDynamicController.ChatDynamicMessageController())
    }

    /**
     * Lets other code override the flag that isConnected and onInitTimeout read.
     */
    fun setConnected(connected: Boolean) {
        this.connected = connected
    }
}
