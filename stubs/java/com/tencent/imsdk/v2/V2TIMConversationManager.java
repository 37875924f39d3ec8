// Stand-in for the Tencent IM SDK's com.tencent.imsdk.v2.V2TIMConversationManager: conversations built from the in-process message store.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMConversationManager {

    static final V2TIMConversationManager INSTANCE = new V2TIMConversationManager();

    private final Map<String, V2TIMConversation> conversations = new LinkedHashMap<>();
    private final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMConversationManager() {
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    void onMessage(V2TIMMessage message) {
        boolean created;
        V2TIMConversation conversation;
        synchronized (this) {
            String key = V2TIMMessageManager.key(message.getUserID(), message.getGroupID());
            conversation = conversations.get(key);
            created = conversation == null;
            if (created) {
                conversation = message.getGroupID() != null
                        ? new V2TIMConversation(V2TIMConversation.V2TIM_GROUP, message.getGroupID())
                        : new V2TIMConversation(V2TIMConversation.V2TIM_C2C, message.getUserID());
                conversations.put(key, conversation);
            }
            conversation.setLastMessage(message);
            if (!message.isSelf() && !message.isRead()) {
                conversation.setUnreadCount(conversation.getUnreadCount() + 1);
            }
        }
        List<V2TIMConversation> changed = Collections.singletonList(conversation);
        for (V2TIMConversationListener listener : listeners) {
            if (created) {
                listener.onNewConversation(changed);
            } else {
                listener.onConversationChanged(changed);
            }
        }
    }

    void markRead(String key) {
        V2TIMConversation conversation;
        synchronized (this) {
            conversation = conversations.get(key);
            if (conversation == null || conversation.getUnreadCount() == 0) {
                return;
            }
            conversation.setUnreadCount(0);
        }
        for (V2TIMConversationListener listener : listeners) {
            listener.onConversationChanged(Collections.singletonList(conversation));
        }
    }

    void onCleared(String key) {
        V2TIMConversation conversation;
        synchronized (this) {
            conversation = conversations.get(key);
            if (conversation == null) {
                return;
            }
            conversation.setLastMessage(null);
            conversation.setUnreadCount(0);
        }
        for (V2TIMConversationListener listener : listeners) {
            listener.onConversationChanged(Collections.singletonList(conversation));
        }
    }

    synchronized void clear() {
        conversations.clear();
    }

    private synchronized List<V2TIMConversation> sorted() {
        List<V2TIMConversation> list = new ArrayList<>(conversations.values());
        list.sort((a, b) -> Long.compare(time(b), time(a)));
        return list;
    }

    private static long time(V2TIMConversation conversation) {
        return conversation.getLastMessage() == null ? 0 : conversation.getLastMessage().getTimestamp();
    }

    /**
     * Callbacks in this class run at once on the caller's thread, whereas the SDK delivers them on
     * the main thread.
     */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        if (V2TIMManagerImpl.getInstance().getLoginStatus() != V2TIMManager.V2TIM_STATUS_LOGINED) {
            if (callback != null) callback.onError(6014, "not logged in");
            return;
        }
        List<V2TIMConversation> all = sorted();
        int from = (int) Math.min(Math.max(nextSeq, 0), all.size());
        int to = count <= 0 ? all.size() : Math.min(all.size(), from + count);
        V2TIMConversationResult result = new V2TIMConversationResult(new ArrayList<>(all.subList(from, to)), to, to >= all.size());
        if (callback != null) callback.onSuccess(result);
    }

    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        V2TIMConversation conversation;
        synchronized (this) {
            conversation = conversations.get(conversationID);
            if (conversation == null && conversationID != null) {
                conversation = conversationID.startsWith("group_")
                        ? new V2TIMConversation(V2TIMConversation.V2TIM_GROUP, conversationID.substring(6))
                        : new V2TIMConversation(V2TIMConversation.V2TIM_C2C, conversationID.startsWith("c2c_") ? conversationID.substring(4) : conversationID);
            }
        }
        if (callback != null) callback.onSuccess(conversation);
    }

    /**
     * Removes only the conversation entry and leaves its messages alone, whereas the SDK also
     * deletes the conversation's local and cloud messages.
     */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        synchronized (this) {
            conversations.remove(conversationID);
        }
        if (callback != null) callback.onSuccess();
    }

    public void setConversationDraft(String conversationID, String draftText, V2TIMCallback callback) {
        synchronized (this) {
            V2TIMConversation conversation = conversations.get(conversationID);
            if (conversation != null) {
                conversation.setDraft(draftText, draftText == null ? 0 : System.currentTimeMillis() / 1000);
            }
        }
        if (callback != null) callback.onSuccess();
    }
}
