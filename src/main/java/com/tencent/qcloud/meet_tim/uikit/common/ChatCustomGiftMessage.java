/*
 * Holds a sent-gift chat message: the giver, the receiver, the gift's id, count and title, its
 * coin values and several image urls, all kept as strings. The six-argument constructor sets
 * messageType to "3" and fills only the sender and gift identity fields, so the recipient, count
 * and coin fields stay null.
 */
package com.tencent.qcloud.meet_tim.uikit.common;

import java.io.Serializable;

public class ChatCustomGiftMessage extends ChatCustomMessageBase implements Serializable {

    public String type;
    public String giftUrl;
    public String fromId;
    public String fromName;
    public String fromAvatar;
    public String giftId;
    public String giftCount;
    public String giftTitle;
    public String giftCoin;
    public String giftCoinAll;
    public String toName;
    public String toId;
    public String toAvatar;
    public String content;
    public String giftUrlJson;
    public String giftUrlSVGA;
    public ChatCustomGiftMessage() {

    }

    public void initMessageType() {
        messageType = "3";
    }

    /**
     * fromAvatar comes before fromName in this parameter list, so callers must pass them in that
     * order.
     */
    public ChatCustomGiftMessage(String type, String giftId, String giftUrl, String fromId, String fromAvatar, String fromName) {
        super("3");
        this.type = type;
        this.giftId = giftId;
        this.giftUrl = giftUrl;
        this.fromId = fromId;
        this.fromName = fromName;
        this.fromAvatar = fromAvatar;
    }
}
