package com.evtevex.utils.bean;

/**
 * 发消息/送礼结果（chat/send_message）：chat_card_num 剩余聊天卡；code "2" 时 title、describe 为提示弹窗内容
 */
public class MsgSendedBean {
    public String chat_card_num;
    public String title;
    public String describe;
}
