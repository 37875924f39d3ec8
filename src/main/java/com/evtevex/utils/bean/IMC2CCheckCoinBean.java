/*
 * Carries sender and recipient message descriptions, a list type and the illegal-content markers
 * for one chat message.
 */
package com.evtevex.utils.bean;

/**
 * 接收方扣费情况
 */

public class IMC2CCheckCoinBean {
    public String recipient_msg_des;
    public String sender_msg_des;
    public int message_list_type;
    public String illegal;
    public String illegal_content;
}
