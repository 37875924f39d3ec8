/*
 * Has the same shape as ChatCustomDynamicMessage, with two SystemMsgBean values, data and
 * dataSelf, but initMessageType tags it "14" instead.
 */
package com.tencent.qcloud.meet_tim.uikit.common;

import com.evtevex.utils.bean.SystemMsgBean;

import java.io.Serializable;

public class ChatCustomTipSystemMessage extends ChatCustomMessageBase implements Serializable {
    public SystemMsgBean data;
    public SystemMsgBean dataSelf;

    public ChatCustomTipSystemMessage() {
    }

    public void initMessageType() {
        messageType = "14";
    }


}
