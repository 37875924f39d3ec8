/*
 * Describes one gift with string ids, title, media URL, price and duration. toJson serializes it
 * with fastjson and logs the result at debug level.
 */
package com.evtevex.utils.bean;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;

public class GiftBean {
    public String pid;//上级礼物ID
    public String id;//礼物ID
    public String title;//礼物名称
    public String url;//礼物图片或动画地址
    public String gift;//	礼物网易云信后台ID
    public String gift_price;//礼物价格
    public String url_duration;

    public String toJson() {
        String s = JSON.toJSONString(this);
        LogUtils.d("s : " + s);
        return s;
    }
}
