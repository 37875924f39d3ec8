/*
 * Payload for a chat message asking for a gift, with the gift's id, price and count plus sender
 * and recipient ids.
 */
package com.tencent.qcloud.meet_tim.uikit.common;

import java.io.Serializable;

public class ChatCustomAskGiftMessage extends ChatCustomMessageBase implements Serializable {

    public String title;//消息内容
    public String name;
    public String gift_id;
    public String price;
    public int gift_num;
    public String self_uid;
    public String self_content;
    public String svga;
    public String image;
    public String to_uid;

    /**
     * The empty constructor leaves messageType null until initMessageType sets it to "13".
     */
    public ChatCustomAskGiftMessage() {}

    public void initMessageType() {
        messageType = "13";
    }


}
