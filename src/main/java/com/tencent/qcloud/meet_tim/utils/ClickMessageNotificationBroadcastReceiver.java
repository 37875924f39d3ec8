/*
 * Opens ChatActivity when a message notification with the notification_message action is tapped.
 * It forwards the ChatInfo from the broadcast and marks the chat as opened from a notification.
 */
package com.tencent.qcloud.meet_tim.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.qcloud.meet_tim.chat.ChatActivity;
import com.tencent.qcloud.meet_tim.uikit.modules.chat.base.ChatInfo;
import com.evtevex.utils.manager.IMManager;

import java.io.Serializable;

public class ClickMessageNotificationBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || context == null) return;
        String action = intent.getAction();
        if (!"notification_message".equals(action)) return;
        // chatInfo is null if the extra is missing, and it is forwarded as is.
        ChatInfo chatInfo = (ChatInfo) intent.getSerializableExtra(Constants.CHAT_INFO);
        // This runs before ChatActivity is started, so its effect on other activities happens
        // first.
        IMManager.INSTANCE.callActivityAndSpeedMoveToBack();
        // 打开聊天界面
        Intent intentToChat = new Intent(context, ChatActivity.class);
        intentToChat.putExtra(Constants.CHAT_INFO, (Serializable) chatInfo);
        intentToChat.putExtra(Constants.CHAT_INFO_FROM_NOTIFICATION,true);
        // NEW_TASK is needed to start an activity from a receiver's context.
        intentToChat.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intentToChat);
    }
}
