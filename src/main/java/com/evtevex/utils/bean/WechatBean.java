/*
 * Binds BaseEntity's type parameter to the nested DataBean and adds a top-level url.
 */
package com.evtevex.utils.bean;

public class WechatBean extends BaseEntity<WechatBean.DataBean> {
  public static class DataBean {
    public String img;
    public String e_id;
    public String name;
    public String institution_id;
    public String account;
  }
  public String url;
}
