/*
 * Turns an IM SDK conversation into the UI-level ConversationInfo through one eagerly created
 * shared instance. Group flag, id, title, unread count, last message and draft are copied. The
 * last message goes through MessageInfoUtil.createMessageInfo, so any message that method filters
 * out leaves lastMessage null.
 */
package com.tencent.qcloud.meet_tim.uikit.modules.conversation;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.meet_tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.meet_tim.uikit.modules.conversation.base.DraftInfo;
import com.tencent.qcloud.meet_tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.meet_tim.uikit.modules.message.MessageInfoUtil;

public class ConversationManagerKit {

    /**
     * Created when the class loads. The class keeps no other state.
     */
    private static final ConversationManagerKit instance = new ConversationManagerKit();

    public static ConversationManagerKit getInstance() {
        return instance;
    }

    public ConversationInfo TIMConversation2ConversationInfo(V2TIMConversation conversation) {
        // A null conversation yields null rather than an empty info.
        if (conversation == null) {
            return null;
        }
        ConversationInfo info = new ConversationInfo();
        // Any type other than V2TIM_GROUP is treated as one-to-one and keyed by user ID.
        boolean isGroup = conversation.getType() == V2TIMConversation.V2TIM_GROUP;
        info.setGroup(isGroup);
        info.setId(isGroup ? conversation.getGroupID() : conversation.getUserID());
        info.setConversationId(conversation.getConversationID());
        info.setTitle(conversation.getShowName());
        info.setUnRead(conversation.getUnreadCount());
        MessageInfo lastMessage = MessageInfoUtil.createMessageInfo(conversation.getLastMessage());
        info.setLastMessage(lastMessage);
        // lastMessageTime stays 0 when createMessageInfo returns null. That happens for no
        // message, pass-through or typing messages, and unhandled element types.
        if (lastMessage != null) {
            info.setLastMessageTime(lastMessage.getMsgTime());
        }
        // A DraftInfo is attached whenever the draft text is non-null, even an empty string.
        if (conversation.getDraftText() != null) {
            DraftInfo draftInfo = new DraftInfo();
            draftInfo.setDraftText(conversation.getDraftText());
            draftInfo.setDraftTime(conversation.getDraftTimestamp());
            info.setDraft(draftInfo);
        }
        return info;
    }
}
