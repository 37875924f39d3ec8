/*
 * Describes one VIP purchase option with price text, a day count, bonus coins and two flags.
 */
package com.evtevex.utils.bean;

public class VipPayBean {
    public String id;    //价格Id
    public String title;
    public String amount;
    public String  amountOrigin;  
    public String day;
    public String giveCoin;
    public boolean isBest; 
    public boolean select; 

    public VipPayBean() {
    }
      /**
       * Fills every field except amountOrigin, which stays null until it is set separately.
       */
      public VipPayBean(String id, String title, String amount, String day, String giveCoin, boolean isBest, boolean select     ) {
        this.id = id;
        this.title = title;
        this.amount = amount;
        this.day = day;
        this.giveCoin = giveCoin;
        this.isBest = isBest;
        this.select = select;
    }
}
