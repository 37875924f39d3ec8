package com.evtevex.utils.bean;

/**
 * WeChat login result. It inherits uid, token and the other login fields from UserLogin.
 */
public class UserWechatLogin extends UserLogin {
  public String unionid;//微信ID
  public String openid;//微信open id
  public String sex;//性别
  public String nickname;//昵称
  public String headimgurl;//头像
  public String province;//省
  public String city;//市
  public String reinitTag;
  public String type;
  
  /**
   * Base URL data that comes back together with the login.
   */
  public BaseURLBean.BaseURLData baseUrlData;
}
