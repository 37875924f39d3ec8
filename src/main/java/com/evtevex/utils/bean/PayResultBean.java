/*
 * Holds only the wallet object, read directly from the public field.
 */
package com.evtevex.utils.bean;

public class PayResultBean {


    public UserWallet userWallet;


}
