package com.evtevex.utils.bean;

/**
 * 动态消息（Dynamic/getMyDynamicLog）：type 0 点赞、1 评论、2 分享、3 转发，centers 为评论内容，touid 为被回复的人
 */
public class MomentsNotifyBean {
    public String dynamic_id;
    public String comment_id;
    public String type;
    public String is_fabulous;
    public String centers;
    public String touid;
    public String nickname;
    public String head_portrait;
    public String image;
    public String title;
    public String createtime;
}
