/*
 * Holds an ids string and a list of integral records. Each record has an id, content, second, type
 * codes, creation time, add_sub and an int integral.
 */
package com.evtevex.utils.bean;

import java.util.List;

/**
 * 我的积分
 */

public class InviteIntegralBean {
    public String ids;
    public List<DataBean> data;

    public static class DataBean {
        public int id;
        public String content;
        public String second;
        public int typeconnect;
        public int typer;
        public String createtime; // 创建时间
        public int add_sub;
        public int integral;  // 积分
    }
}
