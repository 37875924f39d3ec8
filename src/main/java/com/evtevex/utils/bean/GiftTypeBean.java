package com.evtevex.utils.bean;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.a0_2;
import com.blankj.utilcode.util.s_2;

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
        s_2.j("s : " + s);
        return s;
    }

    /**
     * The key must match the one read in getGiftTypeBean, otherwise the saved value is never
     * found.
     */
    public void saveOnSp() {
        a0_2.c().q("sp_key_common_gift_type", toJson());
    }

    /**
     * Returns null if nothing has been saved under the key yet.
     */
    public static GiftTypeBean getGiftTypeBean() {
        return JSON.parseObject(a0_2.c().j("sp_key_common_gift_type"), GiftTypeBean.class);
    }
}
