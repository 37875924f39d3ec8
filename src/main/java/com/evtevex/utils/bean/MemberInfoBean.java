package com.evtevex.utils.bean;

import java.util.List;

/**
 * 会员配置（Member/getMemberConfig）：is_member 为 1 表示不是会员；auth 为会员可开关的设置项
 */
public class MemberInfoBean {
    public String is_member;
    public List<MemberData> auth;

    public static class MemberData {
        public String type;
        public String descrbe;
        public String is_sta;
    }
}
