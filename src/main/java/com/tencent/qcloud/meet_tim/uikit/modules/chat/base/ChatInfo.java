/*
 * A Serializable description of one open chat: its id, display name, type and group type, a draft,
 * and a set of public flags, counts and alert texts that other code reads and writes directly.
 * C2CChatManagerKit uses the type to choose between user and group ids for history, sending and
 * matching incoming messages.
 */
package com.tencent.qcloud.meet_tim.uikit.modules.chat.base;

import com.evtevex.utils.bean.UserInfoBean;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.meet_tim.uikit.common.ChatTopInfoMessage;
import com.tencent.qcloud.meet_tim.uikit.modules.conversation.base.DraftInfo;

import java.io.Serializable;

public class ChatInfo implements Serializable {

    private String chatName;
    /**
     * Defaults to one-to-one, so a chat whose type is never set is handled as C2C by every type
     * check in C2CChatManagerKit.
     */
    private int type = V2TIMConversation.V2TIM_C2C;
    private String id;
    private String groupType;
    private DraftInfo draft;

    /**
     * Serializing a ChatInfo also serializes these referenced objects, because they are neither
     * transient nor static.
     */
    public UserInfoBean mUserInfoBean;
    public ChatTopInfoMessage mChatTopInfoMessage;

    public byte is_wx_state;
    public byte is_bind_wx;
    public String no_click_wx;
    public String click_wx_message;

    public int is_private_photo_man;
    public int is_private_photo_count;
    public int is_private_photo_cur;
    public String is_private_photo_alert;

    public int is_ask_gift_show;
    public int is_ask_gift_click;
    public int is_ask_gift_count;
    public int is_ask_gift_cur;
    public String is_ask_gift_alert;

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public DraftInfo getDraft() {
        return draft;
    }

    public void setDraft(DraftInfo draft) {
        this.draft = draft;
    }
}
