package com.evtevex.utils.bean;

/**
 * 月卡推送（IM 透传 card）：month_type 2 每日领取，3 续订
 */
public class MonthCardInfo {
    public String id;
    public String month_type;
    public String content;
    public String coin;
    public String coin1;
    public String coin2;
    public String coin3;
}
