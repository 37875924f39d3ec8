/*
 * Holds one like-list entry: the other user's avatar, nickname and uid, plus type, title, time,
 * from_to_type and online flag.
 */
package com.evtevex.utils.bean;

public class LikeMeBean {
    public String head_portrait;
    public String to_nickname;
    public String to_uid;
    public String type;
    public String title_str;
    public String createtime;
    public int from_to_type;
    public String is_online; //是否在线

}
