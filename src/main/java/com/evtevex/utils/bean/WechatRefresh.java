/*
 * Builds on WechatBase; ERROR_TYPE is a String constant, the same type as the inherited errcode
 * field.
 */
package com.evtevex.utils.bean;

public class WechatRefresh extends WechatBase {
  public static final String ERROR_TYPE = "40030";
  public String expires_inX; // access_token接口调用凭证超时时间，单位（秒）
  public String access_token;//接口调用凭证
  public String refresh_token;//用户刷新access_token
  public String openid;//授权用户唯一标识
  public String scope;//用户授权的作用域，使用逗号（,）分隔
}
