// Stand-in for the Tencent IM SDK's com.tencent.imsdk.v2.V2TIMConversation (a view over the in-process message store).
package com.tencent.imsdk.v2;

public class V2TIMConversation {

    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    private final int type;
    private final String targetID;
    private int unreadCount;
    private V2TIMMessage lastMessage;
    private String draftText;
    private long draftTimestamp;

    V2TIMConversation(int type, String targetID) {
        this.type = type;
        this.targetID = targetID;
    }

    public String getConversationID() {
        return (type == V2TIM_C2C ? "c2c_" : "group_") + targetID;
    }

    public int getType() {
        return type;
    }

    public String getUserID() {
        return type == V2TIM_C2C ? targetID : null;
    }

    public String getGroupID() {
        return type == V2TIM_GROUP ? targetID : null;
    }

    /**
     * Groups get their ID here and no face URL below, whereas the SDK uses a group's name and
     * avatar, and shows a friend remark before a C2C nickname.
     */
    public String getShowName() {
        if (type == V2TIM_C2C) {
            V2TIMUserFullInfo info = V2TIMManagerImpl.getInstance().userInfo(targetID);
            if (info != null && info.getNickName() != null && !info.getNickName().isEmpty()) {
                return info.getNickName();
            }
        }
        return targetID;
    }

    public String getFaceUrl() {
        if (type == V2TIM_C2C) {
            V2TIMUserFullInfo info = V2TIMManagerImpl.getInstance().userInfo(targetID);
            return info == null ? null : info.getFaceUrl();
        }
        return null;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    void setLastMessage(V2TIMMessage lastMessage) {
        this.lastMessage = lastMessage;
    }

    public String getDraftText() {
        return draftText;
    }

    public long getDraftTimestamp() {
        return draftTimestamp;
    }

    void setDraft(String draftText, long draftTimestamp) {
        this.draftText = draftText;
        this.draftTimestamp = draftTimestamp;
    }
}
