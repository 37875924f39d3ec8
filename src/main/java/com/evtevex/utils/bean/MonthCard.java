package com.evtevex.utils.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 月卡商品（Member/getMemberConfig 月卡列表、充值商品的 card_info）
 */
public class MonthCard {
    public String id;
    public String product_id;
    public String card_name;
    public String price;
    public String pay_give;
    public String day_give;
    public String pay_give_coin;
    public String day_give_coin;
    public String cardexp;
    public String cardtime;
    public String expire_time;
    @JSONField(serialize = false, deserialize = false)
    public boolean isSelected;
}
