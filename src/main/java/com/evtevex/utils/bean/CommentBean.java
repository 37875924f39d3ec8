/*
 * Comment on a dynamic post, with the replying user, the user replied to and the post's author
 * each held as Data.
 */
package com.evtevex.utils.bean;

public class CommentBean {

    public String cid;
    public String dynamic_id;
    public String center;
    public String updatetime;
    public String createtime;
    public Data reply_fromId;
    public Data reply_toId;
    public Data dynamic_user;

    public static class Data {

        public String uid;
        public String nickname;
        public String head_portrait;
        public String sex;
    }
}
