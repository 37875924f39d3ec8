/*
 * Holds the last message, its time and an unread count.
 */
package com.evtevex.utils.bean;

/**
 * 类描述：喜欢他未读消息
 */

public class LikeUnReadBean {
    public String last_msg;
    public String last_time;
    public int unread_num;
}
