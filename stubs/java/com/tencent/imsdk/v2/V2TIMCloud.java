// Stand-in for Tencent's IM cloud (the REST "sendmsg", "portrait_set", "create_group" and "add_group_member" a backend calls): lets the server stand-in deliver C2C messages to the in-process SDK, keep the accounts' profiles and the groups, and hands a group's messages to its members.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class V2TIMCloud {

    /** The cloud's "after a one-to-one message is sent" callback to the app's backend. */
    public interface AfterSendListener {
        void onC2CMessageSent(String fromUserID, String toUserID, V2TIMMessage message);
    }

    private static volatile AfterSendListener sAfterSendListener;
    private static final Map<String, Set<String>> sGroupMembers = new HashMap<>();
    /** Group messages kept for members that were not logged in when they were sent, handed over at their next login. */
    private static final Map<String, List<V2TIMMessage>> sOffline = new HashMap<>();

    private V2TIMCloud() {
    }

    public static void setAfterSendListener(AfterSendListener listener) {
        sAfterSendListener = listener;
    }

    static void afterSend(V2TIMMessage message) {
        if (message.getGroupID() != null) {
            synchronized (V2TIMCloud.class) {
                for (String member : sGroupMembers.getOrDefault(message.getGroupID(), Set.of())) {
                    if (!member.equals(message.getSender())) sOffline.computeIfAbsent(member, k -> new ArrayList<>()).add(copy(message));
                }
            }
        }
        AfterSendListener listener = sAfterSendListener;
        if (listener != null && message.getGroupID() == null) {
            listener.onC2CMessageSent(message.getSender(), message.getUserID(), message);
        }
    }

    /** The backend's REST create_group: a group with its owner as the first member. */
    public static synchronized void createGroup(String groupID, String ownerID) {
        sGroupMembers.put(groupID, new LinkedHashSet<>(List.of(ownerID)));
    }

    /** The backend's REST add_group_member. */
    public static synchronized void addGroupMember(String groupID, String userID) {
        sGroupMembers.get(groupID).add(userID);
    }

    /** The SDK's sync at login: the group messages sent to the user meanwhile arrive as new messages. */
    static void login(String userID) {
        List<V2TIMMessage> messages;
        synchronized (V2TIMCloud.class) {
            messages = sOffline.remove(userID);
        }
        if (messages == null) {
            return;
        }
        for (V2TIMMessage message : messages) {
            new Handler(Looper.getMainLooper()).post(() -> V2TIMManager.getMessageManager().receive(message, false));
        }
    }

    /** The message as it goes over the wire to another member's device. */
    private static V2TIMMessage copy(V2TIMMessage message) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(message);
            }
            return (V2TIMMessage) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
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
