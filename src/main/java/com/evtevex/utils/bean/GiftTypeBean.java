/*
 * Holds two lists of id-name gift types and caches them as JSON through SPUtils. saveOnSp stores
 * the toJson output under a literal key, and getGiftTypeBean parses that same key back. The two
 * key strings must therefore stay identical.
 */
package com.evtevex.utils.bean;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;

public class GiftTypeBean {
    public ArrayList<Data> types1;
    public ArrayList<Data> types2;

    public static class Data {
        public String id;
        public String name;
    }

    public String toJson() {
        String s = JSON.toJSONString(this);
        LogUtils.d("s : " + s);
        return s;
    }

    public void saveOnSp() {
        SPUtils.getInstance().put("sp_key_common_gift_type", toJson());
    }

    public static GiftTypeBean getGiftTypeBean() {
        return JSON.parseObject(SPUtils.getInstance().getString("sp_key_common_gift_type"), GiftTypeBean.class);
    }
}
