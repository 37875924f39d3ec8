/*
 * Status of one payment channel: status is an int while payplat_no and show_name stay text, and
 * toString formats all three for logging.
 */
package com.evtevex.utils.bean;

public class PayStatusBean {

    /**
     * payplat_no : Huibao
     * show_name : 汇宝兑换(至尊VIP)
     * status : 1
     */

    public String payplat_no;
    public String show_name;
    public int status;

    @Override
    public String toString() {
        return "PayStatusBean{" +
                "payplat_no='" + payplat_no + '\'' +
                ", show_name='" + show_name + '\'' +
                ", status=" + status +
                '}';
    }
}
