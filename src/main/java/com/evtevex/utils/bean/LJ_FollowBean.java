package com.evtevex.utils.bean;

/**
 * 类描述：关注列表的数据
 */

public class LJ_FollowBean {
    /**
     * follow and fans are counts but are kept as strings.
     */
    public String touid; //关注人 uid
    public String follow; //关注人总数
    public String fans; //粉丝人总数
}
