/*
 * Flat payload for event messages tagged "6" by initMessageType. Room, gift, recharge and
 * membership details sit side by side, next to the event_type code. Most fields are strings;
 * uidList and recharge_type are the only other types. toString turns the whole object into one
 * readable line.
 */
package com.tencent.qcloud.meet_tim.uikit.common;

import java.io.Serializable;
import java.util.List;

public class ChatPassThroughMessage extends ChatCustomMessageBase implements Serializable {


    public String event_type;//1.同城 2成功邀请 3 送礼 4开通vip 5充值成功
    public String event_msg;
    public String event_msg_show;
    public List<String> uidList;
    public String room_id;//房间号码
    public String id1;//直播id1
    public String id2;//直播id2
    public String to_uid;
    public String to_uname;
    public String gift_id;
    public String gift_name;
    public String giftUrl;//png地址
    public String giftUrlSVGA;//svga地址
    public String title;
    public String content;
    public String consume;
    public String hold_type;
    public String month_type;//开通类型 （1包年 2连续包月  3开通包月）
    public String id;
    public String coin;
    public String payplat_no;
    public String status;
    public String sign;
    public String data;
    /**
     * As an int, recharge_type defaults to 0 when it is not set, while the string fields default
     * to null.
     */
    public int recharge_type;
    public String uid;
    public String imgUrl;
    public String imgJumpLink;
    public String coin1;
    public String coin2;
    public String coin3;
    /**
     * messageType stays null until initMessageType is called.
     */
    public ChatPassThroughMessage() {

    }

    public void initMessageType() {
        messageType = "6";
    }

    /**
     * Builds name='value' pairs in a fixed order, with event_msg_show before event_msg. String
     * fields are quoted, while uidList and recharge_type are not. A null field prints as the text
     * null, so an unset room_id gives room_id='null'. coin1, coin2 and coin3 do not appear in the
     * output.
     */
    @Override
    public String toString() {
        return "ChatPassThroughMessage{" +
                "event_type='" + event_type + '\'' +
                ", event_msg_show='" + event_msg_show + '\'' +
                ", event_msg='" + event_msg + '\'' +
                ", uidList=" + uidList +
                ", room_id='" + room_id + '\'' +
                ", id1='" + id1 + '\'' +
                ", id2='" + id2 + '\'' +
                ", to_uid='" + to_uid + '\'' +
                ", to_uname='" + to_uname + '\'' +
                ", gift_id='" + gift_id + '\'' +
                ", gift_name='" + gift_name + '\'' +
                ", giftUrl='" + giftUrl + '\'' +
                ", giftUrlSVGA='" + giftUrlSVGA + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", consume='" + consume + '\'' +
                ", hold_type='" + hold_type + '\'' +
                ", month_type='" + month_type + '\'' +
                ", id='" + id + '\'' +
                ", coin='" + coin + '\'' +
                ", payplat_no='" + payplat_no + '\'' +
                ", status='" + status + '\'' +
                ", sign='" + sign + '\'' +
                ", data='" + data + '\'' +
                ", recharge_type=" + recharge_type +
                ", uid='" + uid + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", imgJumpLink='" + imgJumpLink + '\'' +
                '}';
    }
}
