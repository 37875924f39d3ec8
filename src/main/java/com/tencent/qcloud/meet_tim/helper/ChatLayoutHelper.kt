/*
 * Applies the chat screen's input-area setup to a ChatLayout and triggers its WeChat request. The
 * request is skipped when the held activity is null or finishing.
 */
package com.tencent.qcloud.meet_tim.helper

import android.app.Activity
import com.tencent.qcloud.meet_tim.uikit.modules.chat.ChatLayout

class ChatLayoutHelper(private val activity: Activity?) {

    fun customizeChatLayout(chatLayout: ChatLayout) {
        chatLayout.inputLayout.refreshCheckChatCardView(true)
    }

    fun clickWechatApply(chatLayout: ChatLayout) {
        if (activity == null || activity.isFinishing) return
        chatLayout.inputLayout.requestWechat()
    }
}
