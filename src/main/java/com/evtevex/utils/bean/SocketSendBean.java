/*
 * Outgoing socket message; all seven fields are strings, including the ids, token and room_id.
 */
package com.evtevex.utils.bean;

/**
 * 上传通道的实体类
 */
 public class SocketSendBean {
    public String type;
    public String to_uid;
    public String from_uid;
    public String uid;
    public String Answer_type;
    public String token;
    public String room_id;

}
