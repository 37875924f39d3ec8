/*
 * Handles a tap on an incoming-call notification, which is recognised by the notification_call
 * action. If the app is in the background it is opened first. When the caller matches IMManager's
 * check, the audio or video call screen is opened directly. Otherwise the TRTC invite handling is
 * run again from the CallModel carried in the intent. An invite is dropped with a toast, and both
 * call notifications are cleared, once server time minus the invite timestamp reaches 30.
 */
package com.tencent.qcloud.meet_tim.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.liteav.model.CallModel;
import com.tencent.liteav.model.TRTCAVCallImpl;
import com.tencent.qcloud.meet_tim.tuikit.live.utils.UIUtil;
import com.evtevex.utils.manager.IMManager;
import com.evtevex.utils.util.FProcessUtil;
import com.evtevex.utils.util.L;

public class ClickCallNotificationBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        L.INSTANCE.d("音视频通话：点击通知：1");
        if (intent == null || context == null) return;
        String action = intent.getAction();
        if (!"notification_call".equals(action)) return;
        // openApp is called only when the app is not in the foreground. Processing continues
        // afterwards in both cases.
        if (!UIUtil.isAppRunningForeground(context)) {
            L.INSTANCE.d("音视频通话：点击通知：2：后台唤起");
            FProcessUtil.INSTANCE.openApp(context,null);
        }
        L.INSTANCE.d("音视频通话：点击通知：3");
        String callUid = intent.getStringExtra("call_uid");
        String callName = intent.getStringExtra("call_name");
        boolean callIsVideo = intent.getBooleanExtra("call_is_video", false);
        byte type = intent.getByteExtra("call_type", (byte) 0);
        // callModel may be null. It is only needed on the invite path below.
        CallModel callModel = (CallModel) intent.getSerializableExtra("msg");

        // The activity is named by a string and resolved against this app's package name, so a
        // class with exactly that name must exist in the app.
        String name = callIsVideo ? "com.tencent.liteav.ui.TRTCVideoCallActivity" : "com.tencent.liteav.ui.TRTCAudioCallActivity";
        boolean isCurrentUser = false;
        // When IMManager.toIdIsAlive(callUid, true) holds, the call screen gets only the uid and
        // name, and no invite processing or timeout check is done.
        if (IMManager.INSTANCE.toIdIsAlive(callUid, true)) {
            L.INSTANCE.d("音视频通话：点击通知：4：" + callUid + "是当前聊天用户");
            isCurrentUser = true;
        }
        if (isCurrentUser) {
            L.INSTANCE.d("音视频通话：点击通知：5: 去音视频聊天页面");
            Intent intentToAVChat = new Intent();
            intentToAVChat.setClassName(AppUtils.getAppPackageName(), name);
            intentToAVChat.putExtra("notification_call_uid", callUid);
            intentToAVChat.putExtra("notification_call_name", callName);
            // NEW_TASK is required because the start comes from a receiver context rather than
            // from an activity.
            intentToAVChat.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtils.startActivity(intentToAVChat);
        } else {
            L.INSTANCE.d("音视频通话：点击通知：6: 走正常的唤起音视频聊天流程，type: " + type);
            // 接收到邀请消息，但点击通知后，通话已经超时，则不处理
            if (null == callModel) {
                L.INSTANCE.d("音视频通话::点击通知：7: null");
                return;
            }
            long currentTime;
            currentTime = V2TIMManager.getInstance().getServerTime();
            // Elapsed time is server time minus the invite timestamp. For example, a timestamp of
            // 1000 and a server time of 1031 give 31, which is at least 30 and counts as timed
            // out.
            Long times = currentTime - callModel.timestamp;
            if (times >= 30L) {
                ToastUtils.showShort("超时无响应");
                // Both the high-priority and the muted call notifications are cleared, so no
                // notification for the expired call is left.
                MessageNotification.clearCallNotificationHight();
                MessageNotification.clearCallNotificationMute();
                L.INSTANCE.d("音视频通话::点击通知：8: timeout");
            } else {
                String callId = callModel.callId;
                L.INSTANCE.d("音视频通话::点击通知：9: callId=" + callId);
                // 单聊时优先使用已保存的 c2c callId
                TRTCAVCallImpl trtcTRTCAVCall = (TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(context);
                // Group calls, which have a non-empty groupId, always keep the model's callId.
                // One-to-one calls use the shared instance's c2cCallId only when it is not blank.
                if (TextUtils.isEmpty(callModel.groupId) && !StringUtils.isTrimEmpty(trtcTRTCAVCall.c2cCallId)) {
                    callId = trtcTRTCAVCall.c2cCallId;
                    L.INSTANCE.d("音视频通话::点击通知：10: callId=" + callId);
                }
                L.INSTANCE.d("音视频通话::点击通知：11: callId=" + callId + "  model.sender=" + callModel.sender + " model.data=" + callModel.data);
                // Apart from the chosen callId, every argument comes straight from the model.
                trtcTRTCAVCall.processInvite(callId, callModel.sender, callModel.groupId, callModel.invitedList, callModel.data);
            }
        }
        L.INSTANCE.d("音视频通话：点击通知：12");
    }

}
