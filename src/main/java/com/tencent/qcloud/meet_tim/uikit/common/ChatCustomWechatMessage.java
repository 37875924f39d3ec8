/*
 * Chat payload tagged "10" that carries a wechatId, a uType, and content and tips text.
 */
package com.tencent.qcloud.meet_tim.uikit.common;

import java.io.Serializable;

public class ChatCustomWechatMessage extends ChatCustomMessageBase implements Serializable {

    public int uType;
    public String content;
    public String tips;
    public String wechatId;

    public ChatCustomWechatMessage() {
    }

    public void initMessageType() {
        messageType = "10";
    }

    /**
     * Sets only content and tips, so uType stays 0 and wechatId stays null.
     */
    public ChatCustomWechatMessage( String content, String tips) {
        super("10");
        this.content = content;
        this.tips = tips;
    }




}
