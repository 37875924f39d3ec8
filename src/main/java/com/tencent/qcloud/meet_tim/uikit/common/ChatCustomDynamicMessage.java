/*
 * Wraps two SystemMsgBean values, data and dataSelf, as a chat payload; messageType stays null
 * until initMessageType sets it to "16".
 */
package com.tencent.qcloud.meet_tim.uikit.common;

import com.evtevex.utils.bean.SystemMsgBean;

import java.io.Serializable;

public class ChatCustomDynamicMessage extends ChatCustomMessageBase implements Serializable {
    public SystemMsgBean data;
    public SystemMsgBean dataSelf;

    public ChatCustomDynamicMessage() {
    }

    public void initMessageType() {
        messageType = "16";
    }
}
