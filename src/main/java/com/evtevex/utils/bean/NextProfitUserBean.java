package com.evtevex.utils.bean;

/**
 * 下一个收益用户（chat/get_nextprofit）
 */
public class NextProfitUserBean {
    public String to_uid;
}
