// Stand-in for Tencent's IM cloud (the REST "sendmsg" a backend calls): lets the server stand-in deliver a C2C custom message to the in-process SDK.
package com.tencent.imsdk.v2;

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

    /**
     * Delivers a custom message from fromUserID to toUserID. The logged-in user gets it as a new
     * message when it is the receiver, and as a synced own message when it is the sender.
     */
    public static void sendC2CCustomMessage(String fromUserID, String toUserID, byte[] data, String cloudCustomData) {
        String loginUser = V2TIMManagerImpl.getInstance().getLoginUser();
        if (loginUser == null || V2TIMManagerImpl.getInstance().getLoginStatus() != V2TIMManager.V2TIM_STATUS_LOGINED) {
            return;
        }
        boolean self = loginUser.equals(fromUserID);
        if (!self && !loginUser.equals(toUserID)) {
            return;
        }
        V2TIMMessage message = V2TIMManager.getMessageManager().createCustomMessage(data);
        message.setCloudCustomData(cloudCustomData);
        message.setSender(fromUserID);
        message.setUserID(self ? toUserID : fromUserID);
        message.setGroupID(null);
        message.setTimestamp(V2TIMManagerImpl.getInstance().getServerTime());
        V2TIMUserFullInfo sender = V2TIMManagerImpl.getInstance().userInfo(fromUserID);
        message.setNickName(sender.getNickName());
        message.setFaceUrl(sender.getFaceUrl());
        V2TIMManager.getMessageManager().receive(message, self);
    }
}
