package com.evtevex.utils.bean;

/**
 * 一键登录换号结果（user/shanyanlogin）：mobile、sy_token 用于登录，reinitTag 为 "1" 时按 baseUrlData 切换服务器
 */
public class OneKeyLogin {
    public String mobile;
    public String sy_token;
    public String reinitTag;
    public BaseURLBean.BaseURLData baseUrlData;
}
