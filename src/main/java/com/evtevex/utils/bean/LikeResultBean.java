/*
 * Holds three int results of a like action: skip, like_type and sure_like_num.
 */
package com.evtevex.utils.bean;

public class LikeResultBean {
    public int skip;
    public int like_type;
    public int sure_like_num;
}
