package com.evtevex.utils.bean;

import java.util.List;

/**
 * 会员配置（Member/getMemberConfig）：is_member 为 1 表示不是会员；auth 为会员可开关的设置项
 */
public class MemberInfoBean {
    public String is_member;
    public List<MemberData> auth;

    /**
     * type 为设置项类型（"0" 不显示），is_sta 为 "2" 表示已开启
     */
    public static class MemberData {
        public String type;
        public String descrbe;
        public String is_sta;
    }
}
