package com.evtevex.utils.bean;

import java.io.Serializable;

/**
 * Serializable so it can travel in an Intent extra.
 */
public class RechargeListEntity implements Serializable {

    /**
     * id : 15
     * price : 30
     * virtualCurrency : 150
     * correspondAppleId :
     */

    public int id;
    public double price;
    public int virtualCurrency;
    public String correspondAppleId;
    public boolean select;
    /**
     * activityType 0 list, 1 first top-up, 2 limited time, 3 value pack.
     */
    public int activityType;//0 充值列表	1 首冲		2 限时		3 超值
    public int isFirstTopUp;//取0不是首充，1为首充

    /**
     * 赠送的金币
     */
    public int givingVirtualCurrency;
}
