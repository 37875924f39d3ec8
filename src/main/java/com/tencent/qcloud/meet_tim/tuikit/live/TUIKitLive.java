/*
 * Holds the application context and wraps the call engine's shared instance to query, open and end
 * a call. isCalling and imCallToId act as guards: openCallActivity shows the video call screen
 * only for the peer currently on the call, and finishCall hangs up only for that peer unless
 * forced. All methods except showRechargeDialog check the stored context, so they do nothing or
 * return defaults before init.
 */
package com.tencent.qcloud.meet_tim.tuikit.live;

import android.content.Context;
import android.content.Intent;

import com.evtevex.utils.constant.AppConstants;
import com.tencent.liteav.model.TRTCAVCallImpl;
import com.tencent.liteav.ui.TRTCVideoCallActivity;
import com.tencent.qcloud.meet_tim.uikit.common.DialogUtils_IM;

public class TUIKitLive {

    private static Context sAppContext;

    public static void init(Context context) {
        // Storing the application context rather than the given one avoids keeping an Activity
        // alive.
        sAppContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return sAppContext;
    }

    public static boolean isCalling() {
        return sAppContext != null && TRTCAVCallImpl.sharedInstance(sAppContext).isOnCall();
    }

    public static String imCallToId() {
        String peerId = sAppContext == null ? null : TRTCAVCallImpl.sharedInstance(sAppContext).getPeerId();
        // A null peer becomes an empty string, so later equals checks never receive null.
        return peerId == null ? "" : peerId;
    }

    public static void openCallActivity(String uid) {
        // Example: with peer u1 on a call, openCallActivity("u2") returns here, while
        // openCallActivity("u1") opens the screen.
        if (!isCalling() || uid == null || !uid.equals(imCallToId())) {
            return;
        }
        Intent intent = new Intent(sAppContext, TRTCVideoCallActivity.class);
        intent.putExtra("notification_call_uid", uid);
        // NEW_TASK is required because the activity is started from the application context rather
        // than an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        sAppContext.startActivity(intent);
    }

    public static void finishCall(String toUid, String roomId, boolean isForceFinish) {
        // A forced finish hangs up regardless of toUid; otherwise toUid must equal the current
        // peer.
        if (isForceFinish || (toUid != null && toUid.equals(imCallToId()))) {
            hungupCall();
        }
    }

    public static void overVideoSource() {
        hungupCall();
    }

    public static void hungupCall() {
        if (sAppContext != null) {
            TRTCAVCallImpl.sharedInstance(sAppContext).hangup();
        }
    }

    public static void showRechargeDialog(String uid) {
        DialogUtils_IM.INSTANCE.showNotSufficient(uid, AppConstants.SPEED_TYPE.NONE.getState());
    }
}
