/*
 * Push message carrying sender and receiver ids, names and avatars, plus an int autoAnswer code
 * whose two values are noted on that field.
 */
package com.evtevex.utils.bean;

/**
 *  通道信息实体类
 */
public class SocketBeanQuickMating extends SocketBean{
    public String from_uid;
    public String to_uid;
    /**
     * Declaring type here hides SocketBean.type. Code holding this object through a SocketBean
     * reference reads and writes the inherited field, not this one.
     */
    public String type;
    public int autoAnswer;//1自动挂断；2自动接听得到的提示

    //一对一的起名和头像
    public String to_name;
    public String to_head_portrait;
    public String from_name;
    public String from_head_portrait;

    @Override
    public String toString() {
        return "SocketBeanQuickMating{" +
                "type='" + type + '\'' +
                ", toastContent='" + toastContent + '\'' +
                ", client_id='" + client_id + '\'' +
                ", from_uid='" + from_uid + '\'' +
                ", to_uid='" + to_uid + '\'' +
                ", type='" + type + '\'' +
                ", autoAnswer=" + autoAnswer +
                ", to_name='" + to_name + '\'' +
                ", to_head_portrait='" + to_head_portrait + '\'' +
                ", from_name='" + from_name + '\'' +
                ", from_head_portrait='" + from_head_portrait + '\'' +
                '}';
    }
}
