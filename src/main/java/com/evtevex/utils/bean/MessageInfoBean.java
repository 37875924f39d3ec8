package com.evtevex.utils.bean;

import java.util.List;

/**
 * 消息列表（会话列表）：zunread_num 总未读数；ListDTO 为一个会话，is_up 为 1 表示置顶
 */
public class MessageInfoBean {
    public int zunread_num;
    public List<ListDTO> list;

    public static class ListDTO {
        public int id;
        public int to_uid;
        public String nickname;
        public String sex;
        public String msg_content;
        public int iconResource;
        public int uptime;
        public int unread_num;
        public int is_up;
    }
}
