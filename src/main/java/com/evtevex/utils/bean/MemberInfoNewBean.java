package com.evtevex.utils.bean;

import java.util.List;

/**
 * 会员配置（Member/getMemberConfig 新版）：vip 与 svip 各有特权列表 data 和价格列表 price
 */
public class MemberInfoNewBean {
    public Member vip;
    public Member svip;

    public static class Member {
        public List<MData> data;
        public List<MemberPriceBean> price;
    }

    public static class MData {
        public String icon;
        public String descrbe;
        public String descrbes;
        public String descrbe2;
        public long timer;
    }

    public static class MemberPriceBean {
        public String id;
        public String member_name;
        public String dis_price;
        public String label_up_msg;
        public String label_dow_msg;
    }
}
