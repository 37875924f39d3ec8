/*
 * Minimal system chat message that holds a msg text and a type string; initMessageType marks it as
 * "4".
 */
package com.tencent.qcloud.meet_tim.uikit.common;

import java.io.Serializable;

public class ChatCustomSystemMessage extends ChatCustomMessageBase implements Serializable {

    public String msg;
    public String type;

    public ChatCustomSystemMessage() {

    }

    public void initMessageType() {
        messageType = "4";
    }


}
