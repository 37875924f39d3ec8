/*
 * Account earnings and statistics figures, all kept as strings, together with a binding flag and a
 * name.
 */
package com.evtevex.utils.bean;

public class BenifitBean {

    public String available_nums;
    public String chat_up_totals;
    public String collections;
    public String gift_profit_totals;
    public String integral_totals;
    public String share_invitation_totals;
    public String is_binding;
    public String zj_name;
    public String voice_video_total;
}
