/*
 * Mutable data for one conversation row, filled by
 * ConversationManagerKit.TIMConversation2ConversationInfo. Its accessors store and return values
 * without validation.
 */
package com.tencent.qcloud.meet_tim.uikit.modules.conversation.base;

import com.tencent.qcloud.meet_tim.uikit.modules.message.MessageInfo;

public class ConversationInfo {

    /**
     * id is the group ID or the peer user ID, depending on isGroup. conversationId is the SDK's
     * own conversation ID.
     */
    private String id;
    private String conversationId;
    private String title;
    private boolean isGroup;
    private int unRead;
    /**
     * Copied from the last message's msgTime, which MessageInfoUtil keeps in seconds. It stays 0
     * when no last message could be converted.
     */
    private long lastMessageTime;
    private MessageInfo lastMessage;
    /**
     * null when the SDK conversation had no draft text.
     */
    private DraftInfo draft;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    public int getUnRead() {
        return unRead;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    public long getLastMessageTime() {
        return lastMessageTime;
    }

    public void setLastMessageTime(long lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    public MessageInfo getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(MessageInfo lastMessage) {
        this.lastMessage = lastMessage;
    }

    public DraftInfo getDraft() {
        return draft;
    }

    public void setDraft(DraftInfo draft) {
        this.draft = draft;
    }
}
