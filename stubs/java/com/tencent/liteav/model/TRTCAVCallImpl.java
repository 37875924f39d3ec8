// Stand-in for the TUICalling module's com.tencent.liteav.model.TRTCAVCallImpl: keeps the call state; no media, as TRTC cannot run here.
package com.tencent.liteav.model;

import android.content.Context;

import java.util.List;

public class TRTCAVCallImpl {

    private static TRTCAVCallImpl sInstance;

    public String c2cCallId;
    private String mPeerId;

    public static synchronized TRTCAVCallImpl sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TRTCAVCallImpl();
        }
        return sInstance;
    }

    public synchronized void call(String userId) {
        if (!userId.equals(mPeerId)) {
            mPeerId = userId;
            c2cCallId = null;
        }
    }

    public synchronized void processInvite(String callId, String sender, String groupId, List<String> invitedList, String data) {
        c2cCallId = callId;
        mPeerId = sender;
    }

    public synchronized void hangup() {
        c2cCallId = null;
        mPeerId = null;
    }

    public synchronized boolean isOnCall() {
        return mPeerId != null;
    }

    public synchronized String getPeerId() {
        return mPeerId;
    }
}
