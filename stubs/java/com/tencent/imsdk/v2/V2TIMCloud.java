// Stand-in for Tencent's IM cloud (the REST "sendmsg" and "portrait_set" a backend calls): lets the server stand-in deliver C2C messages to the in-process SDK and keep the accounts' profiles.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

public final class V2TIMCloud {

    /** The cloud's "after a one-to-one message is sent" callback to the app's backend. */
    public interface AfterSendListener {
        void onC2CMessageSent(String fromUserID, String toUserID, V2TIMMessage message);
    }

    private static volatile AfterSendListener sAfterSendListener;

    private V2TIMCloud() {
    }

    public static void setAfterSendListener(AfterSendListener listener) {
        sAfterSendListener = listener;
    }

    static void afterSend(V2TIMMessage message) {
        AfterSendListener listener = sAfterSendListener;
        if (listener != null && message.getGroupID() == null) {
            listener.onC2CMessageSent(message.getSender(), message.getUserID(), message);
        }
    }

    /** The backend's copy of a user's profile into the cloud (REST portrait_set), which that user's messages then carry. */
    public static void setProfile(String userID, String nickName, String faceUrl) {
        V2TIMUserFullInfo info = V2TIMManagerImpl.getInstance().userInfo(userID);
        info.setNickname(nickName);
        info.setFaceUrl(faceUrl);
    }

    /**
     * Delivers a custom message from fromUserID to toUserID. The logged-in user gets it as a new
     * message when it is the receiver, and as a synced own message when it is the sender.
     */
    public static void sendC2CCustomMessage(String fromUserID, String toUserID, byte[] data, String cloudCustomData) {
        V2TIMMessage message = V2TIMManager.getMessageManager().createCustomMessage(data);
        message.setCloudCustomData(cloudCustomData);
        deliver(fromUserID, toUserID, message);
    }

    /** Delivers a text message from fromUserID to toUserID, as the other user's client sends it through the cloud. */
    public static void sendC2CTextMessage(String fromUserID, String toUserID, String text) {
        deliver(fromUserID, toUserID, V2TIMManager.getMessageManager().createTextMessage(text));
    }

    private static void deliver(String fromUserID, String toUserID, V2TIMMessage message) {
        String loginUser = V2TIMManagerImpl.getInstance().getLoginUser();
        if (loginUser == null || V2TIMManagerImpl.getInstance().getLoginStatus() != V2TIMManager.V2TIM_STATUS_LOGINED) {
            return;
        }
        boolean self = loginUser.equals(fromUserID);
        if (!self && !loginUser.equals(toUserID)) {
            return;
        }
        message.setSender(fromUserID);
        message.setUserID(self ? toUserID : fromUserID);
        message.setGroupID(null);
        message.setTimestamp(V2TIMManagerImpl.getInstance().getServerTime());
        V2TIMUserFullInfo sender = V2TIMManagerImpl.getInstance().userInfo(fromUserID);
        message.setNickName(sender.getNickName());
        message.setFaceUrl(sender.getFaceUrl());
        // the SDK calls its listeners on the main thread, whichever thread the cloud's push arrives on
        new Handler(Looper.getMainLooper()).post(() -> V2TIMManager.getMessageManager().receive(message, self));
    }
}
