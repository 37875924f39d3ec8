/*
 * Data holder with prices and coin amounts kept as strings and a nested MonthCard in card_info;
 * nothing is parsed here, so callers convert values themselves.
 */
package com.evtevex.utils.bean;

public class TurntablePayBean {

    /**
     * id : 17
     * price : 600
     * goldcoin : 8000.0
     * sendGold : 10000.0
     * sendWord : 隐身8天
     * isCardCharge : 1
     * card_info : {"cycle":7,"chat_times":7,"chat_support":1,"support_info":"免费聊天1次，聊天6次","description":"我从未想过包月充值包月充值包月充值包月充值包月充值包月充值包月充值包月充值包月充值包月充值包月充值包月充值包月充值包月充值包月充值包月充值，我从了吗<a herf=''>123123123123</a>"}
     */

    public String id;
    public String price;
    public String goldcoin;
    public String sendGold;
    public String sendWord;
    public String isCardCharge;
    public MonthCard card_info;

    public String award_id;

}
