/*
 * Holds profile, gift, photo and contact-state values for a chat peer as plain public fields. Most
 * values are strings and the counters are ints. is_wx_state and is_bind_wx are bytes, so they
 * range from -128 to 127.
 */
package com.evtevex.utils.bean;

public class ImQmInfo {
    public String from_uid;
    public String to_uid;
    public String u_code;
    public String nickname;
    public String head_portrait;
    public String age;
    public String sex;
    public String up_value;
    public String all_value;
    public String chat_card_num;
    public String no_click_wx;
    public String is_member;
    public String click_wx_message;
    public int gift_num;
    public int gift_all;
    public int photo_count_ask;
    public int photo_count_all;
    public String alert_photo_click;
    public String alert_gift_click;
    public int is_photo_click;
    public int is_gift_show;
    public int is_gift_click;
    public byte is_wx_state;
    public byte is_bind_wx;
}
