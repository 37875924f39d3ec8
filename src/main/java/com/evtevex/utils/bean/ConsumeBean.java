/*
 * Plain holder for one deal: coin and score totals, frozen amounts, a gift id and a target id, all
 * kept as strings.
 */
package com.evtevex.utils.bean;

public class ConsumeBean {


    /**
     * dealId : 12345
     * coinAll : 666
     * coinFreeze : 555
     * scoreAll : 111
     * scoreFreeze : 444
     * giftId : 222
     */

    public String dealId;
    public String coinAll;
    public String coinFreeze;
    public String scoreAll;
    public String scoreFreeze;
    public String giftId;
    public String toId;
}
