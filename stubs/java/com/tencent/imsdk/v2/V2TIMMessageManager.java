// Stand-in for the Tencent IM SDK's com.tencent.imsdk.v2.V2TIMMessageManager: creates messages and keeps every conversation's messages in process.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.message.CustomElement;
import com.tencent.imsdk.message.ImageElement;
import com.tencent.imsdk.message.SoundElement;
import com.tencent.imsdk.message.TextElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class V2TIMMessageManager {

    static final V2TIMMessageManager INSTANCE = new V2TIMMessageManager();

    private final Map<String, List<V2TIMMessage>> store = new HashMap<>();
    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();
    private final AtomicLong seq = new AtomicLong();

    V2TIMMessageManager() {
    }

    static String key(String userID, String groupID) {
        return groupID != null && !groupID.isEmpty() ? "group_" + groupID : "c2c_" + userID;
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        TextElement element = new TextElement();
        element.setText(text);
        return new V2TIMMessage(element);
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        CustomElement element = new CustomElement();
        element.setData(data);
        return new V2TIMMessage(element);
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        CustomElement element = new CustomElement();
        element.setData(data);
        element.setDescription(description);
        element.setExtension(extension);
        return new V2TIMMessage(element);
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        ImageElement element = new ImageElement();
        element.setOriginImageFilePath(imagePath);
        return new V2TIMMessage(element);
    }

    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        SoundElement element = new SoundElement();
        element.setSoundFilePath(soundPath);
        element.setSoundUUID(UUID.randomUUID().toString());
        element.setSoundDuration(duration);
        return new V2TIMMessage(element);
    }

    private String newMsgID() {
        return "msg-" + System.currentTimeMillis() + "-" + seq.incrementAndGet();
    }

    /**
     * Sending completes synchronously here: onProgress(100) and onSuccess run on the calling
     * thread before the ID is returned, whereas the real SDK reports them asynchronously after the
     * server responds.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        if (message.getMsgID() == null) {
            message.setMsgID(newMsgID());
        }
        String loginUser = V2TIMManagerImpl.getInstance().getLoginUser();
        message.setSender(loginUser);
        message.setSelf(true);
        message.setRead(true);
        message.setOfflinePushInfo(offlinePushInfo);
        message.setTimestamp(V2TIMManagerImpl.getInstance().getServerTime());
        V2TIMUserFullInfo self = V2TIMManagerImpl.getInstance().userInfo(loginUser);
        if (self != null) {
            message.setNickName(self.getNickName());
            message.setFaceUrl(self.getFaceUrl());
        }
        if ((receiver == null || receiver.isEmpty()) && (groupID == null || groupID.isEmpty())) {
            message.setStatus(V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL);
            if (callback != null) callback.onError(6017, "invalid receiver");
            return message.getMsgID();
        }
        message.setUserID(groupID == null || groupID.isEmpty() ? receiver : null);
        message.setGroupID(groupID == null || groupID.isEmpty() ? null : groupID);
        if (V2TIMManagerImpl.getInstance().getLoginStatus() != V2TIMManager.V2TIM_STATUS_LOGINED) {
            message.setStatus(V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL);
            if (callback != null) callback.onError(6014, "not logged in");
            return message.getMsgID();
        }
        message.setStatus(V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC);
        if (!onlineUserOnly) {
            store(message);
        }
        V2TIMCloud.afterSend(message);
        if (callback != null) {
            callback.onProgress(100);
            callback.onSuccess(message);
        }
        return message.getMsgID();
    }

    public String insertC2CMessageToLocalStorage(V2TIMMessage message, String userID, String sender, V2TIMValueCallback<V2TIMMessage> callback) {
        if (V2TIMManagerImpl.getInstance().getLoginStatus() != V2TIMManager.V2TIM_STATUS_LOGINED) {
            if (callback != null) callback.onError(6014, "not logged in");
            return null;
        }
        if (message.getMsgID() == null) {
            message.setMsgID(newMsgID());
        }
        message.setUserID(userID);
        message.setGroupID(null);
        message.setSender(sender);
        message.setSelf(sender != null && sender.equals(V2TIMManagerImpl.getInstance().getLoginUser()));
        message.setRead(true);
        message.setTimestamp(V2TIMManagerImpl.getInstance().getServerTime());
        message.setStatus(V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_IMPORTED);
        store(message);
        if (callback != null) callback.onSuccess(message);
        return message.getMsgID();
    }

    private void store(V2TIMMessage message) {
        String key = key(message.getUserID(), message.getGroupID());
        synchronized (this) {
            List<V2TIMMessage> list = store.get(key);
            if (list == null) {
                list = new ArrayList<>();
                store.put(key, list);
            }
            list.add(message);
        }
        V2TIMConversationManager.INSTANCE.onMessage(message);
    }

    /** A message that arrives from the cloud: stored, counted unread unless own, and handed to the listeners. */
    void receive(V2TIMMessage message, boolean self) {
        message.setSelf(self);
        message.setRead(self);
        message.setStatus(V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC);
        if (message.getMsgID() == null) {
            message.setMsgID(newMsgID());
        }
        store(message);
        for (V2TIMAdvancedMsgListener listener : listeners) {
            listener.onRecvNewMessage(message);
        }
    }

    /**
     * Cloud and local get types are treated alike here and read only the in-process store; the
     * real SDK fetches the cloud types from the server.
     */
    public void getHistoryMessageList(V2TIMMessageListGetOption option, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        if (V2TIMManagerImpl.getInstance().getLoginStatus() != V2TIMManager.V2TIM_STATUS_LOGINED) {
            if (callback != null) callback.onError(6014, "not logged in");
            return;
        }
        List<V2TIMMessage> result = new ArrayList<>();
        synchronized (this) {
            List<V2TIMMessage> list = store.get(key(option.getUserID(), option.getGroupID()));
            if (list != null) {
                boolean newer = option.getGetType() == V2TIMMessageListGetOption.V2TIM_GET_CLOUD_NEWER_MSG
                        || option.getGetType() == V2TIMMessageListGetOption.V2TIM_GET_LOCAL_NEWER_MSG;
                int anchor = option.getLastMsg() == null ? -1 : indexOf(list, option.getLastMsg().getMsgID());
                int count = option.getCount() > 0 ? option.getCount() : list.size();
                if (newer) {
                    for (int i = anchor + 1; i < list.size() && result.size() < count; i++) {
                        result.add(list.get(i));
                    }
                } else {
                    int start = option.getLastMsg() == null ? list.size() - 1 : anchor - 1;
                    for (int i = start; i >= 0 && result.size() < count; i--) {
                        result.add(list.get(i));
                    }
                }
            }
        }
        if (callback != null) callback.onSuccess(result);
    }

    private static int indexOf(List<V2TIMMessage> list, String msgID) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getMsgID() != null && list.get(i).getMsgID().equals(msgID)) {
                return i;
            }
        }
        return -1;
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        V2TIMConversationManager.INSTANCE.markRead(key(userID, null));
        if (callback != null) callback.onSuccess();
    }

    public void clearC2CHistoryMessage(String userID, V2TIMCallback callback) {
        if (V2TIMManagerImpl.getInstance().getLoginStatus() != V2TIMManager.V2TIM_STATUS_LOGINED) {
            if (callback != null) callback.onError(6014, "not logged in");
            return;
        }
        synchronized (this) {
            store.remove(key(userID, null));
        }
        V2TIMConversationManager.INSTANCE.onCleared(key(userID, null));
        if (callback != null) callback.onSuccess();
    }

    public void deleteMessages(List<V2TIMMessage> messages, V2TIMCallback callback) {
        synchronized (this) {
            for (V2TIMMessage message : messages) {
                List<V2TIMMessage> list = store.get(key(message.getUserID(), message.getGroupID()));
                if (list != null) {
                    int index = indexOf(list, message.getMsgID());
                    if (index >= 0) {
                        list.remove(index);
                    }
                }
            }
        }
        if (callback != null) callback.onSuccess();
    }

    synchronized V2TIMMessage lastMessage(String key) {
        List<V2TIMMessage> list = store.get(key);
        return list == null || list.isEmpty() ? null : list.get(list.size() - 1);
    }

    synchronized void clear() {
        store.clear();
        V2TIMConversationManager.INSTANCE.clear();
    }
}
