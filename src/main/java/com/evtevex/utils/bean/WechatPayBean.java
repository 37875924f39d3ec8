/*
 * Pairs a prepay_id with a nested WData that holds five String values, including the signature.
 */
package com.evtevex.utils.bean;

public class WechatPayBean {
  public String prepay_id;
  public WData sign;

  public static class WData {
    public String timestamp;
    public String nonce_str;
    public String mchid;
    public String signature;
    public String serial_no;


  }
}
