package com.evtevex.utils.bean;

/**
 * 随机昵称（common/get_nickname）
 */
public class NickNameBean {
    public String nickname;
}
