/*
 * Plain holder for the WeChat contact data: state, coin and id strings, a list of priced entries,
 * and a separate WomanWxBean entry with its own price fields.
 */
package com.evtevex.utils.bean;

import java.util.List;

public class WxBean {

    public        String          wx_state;
    public        String          wx_coin;
    public        String          wx;
    public List<DataWx>       wx_s;
    public WomanWxBean        woman_wx;

    public static class WomanWxBean {

        public String wx;
        public String monery;
        public String coin;
        public String consume;

        public String id;
    }

    /**
     * A priced list entry that adds monery, coin and consume strings to the fields it inherits
     * from IDNameBean.
     */
    public static class DataWx extends IDNameBean{
        public String monery;
        public String coin;
        public String consume;
    }
}
