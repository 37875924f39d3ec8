/*
 * Handles the broadcast sent when an IM notification is dismissed, which is recognised by the
 * notification_cancelled action. It removes the notification's id from MessageNotification's
 * sender ids. For the high-priority call notification tag it also hangs up the shared TRTC call.
 */
package com.tencent.qcloud.meet_tim.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.model.TRTCAVCallImpl;
import com.evtevex.utils.util.L;

public class CancelNotificationBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || context == null) return;
        String action = intent.getAction();
        // Any other action is only logged, and the receiver returns.
        if (!"notification_cancelled".equals(action)) {
            L.INSTANCE.d("音视频通知： type：" + " notification_cancelled");
            return;
        }
        L.INSTANCE.d("音视频通知： type：" + " 通知消失");
        String notificationTag = intent.getStringExtra("notification_tag");
        int notificationId = intent.getIntExtra("notification_id", 0);
        V2TIMMessage message = (V2TIMMessage) intent.getSerializableExtra("msg");
        // Sender ids are keyed by string, so the int id is converted by concatenation. A missing
        // id extra gives 0.
        MessageNotification.getSenderIds().remove(notificationId + "");
        // 通话通知被点击或删除时，需要自己处理挂断
        if ("com_galrilix_meet_tuikit_call_msg_hight".equals(notificationTag)) {
            try {
                String uid = intent.getStringExtra("call_uid");
                // Any exception from hangup is swallowed, so the receiver always returns normally.
                TRTCAVCallImpl.sharedInstance(context).hangup();
            } catch (Exception e) {
            }
        }
    }
}
