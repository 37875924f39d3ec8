/*
 * Base class with empty callbacks for connection, forced-offline, signature-expiry and new-message
 * events, so subclasses override only what they need.
 */
package com.tencent.qcloud.meet_tim.uikit.base;

import com.tencent.imsdk.v2.V2TIMMessage;

public abstract class IMEventListener {

    public void onConnected() {
    }

    public void onDisconnected(int code, String desc) {
    }

    public void onForceOffline() {
    }

    public void onUserSigExpired() {
    }

    public void onNewMessage(V2TIMMessage msg) {
    }
}
