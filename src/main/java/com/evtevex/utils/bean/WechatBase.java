/*
 * Base for WeChat replies, holding the shared error code and message as Strings.
 */
package com.evtevex.utils.bean;

public class WechatBase {
  public String errcode;//错误码
  public String errmsg;//错误信息
}
