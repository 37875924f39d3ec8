/*
 * Payload for a guard chat message with the uType, coin, consume and content fields; only
 * initMessageType sets its messageType to "11".
 */
package com.tencent.qcloud.meet_tim.uikit.common;

import java.io.Serializable;

public class ChatCustomGuardMessage extends ChatCustomMessageBase implements Serializable {

    public int uType;
    public int coin;
    public String consume;
    public String content;

    public ChatCustomGuardMessage() {
    }

    public void initMessageType() {
        messageType = "11";
    }




}
