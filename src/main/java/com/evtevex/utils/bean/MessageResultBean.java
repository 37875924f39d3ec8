package com.evtevex.utils.bean;

/**
 * 离开聊天页时带回消息列表的数据：亲密度、最后一条消息及时间
 */
public class MessageResultBean {
    public int to_uid;
    public String intimacy;
    public String lastMassage;
    public long lastTime;
}
