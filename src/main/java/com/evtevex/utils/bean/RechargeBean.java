/*
 * One recharge option whose price is held both as the double price and as the separate string
 * price1, with type and typer as int codes.
 */
package com.evtevex.utils.bean;

public class RechargeBean {
    public int goodsid;
    public String title;
    public String price1;
    public double price;
    /**
     * 1金币，2会员
     */
    public int type;
    /**
     * 倍率
     * 英文逗号分隔
     */
    public String label;
    /**
     *描述
     */
    public String describe;
    public String title2;
    public boolean isSelected;
    /**
     *金币-》购买金币；送消息卡
     * vip-》购买vip；送F币
     */
    public int typer;
}
