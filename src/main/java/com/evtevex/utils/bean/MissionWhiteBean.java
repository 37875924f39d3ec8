package com.evtevex.utils.bean;

import java.util.List;

/**
 * 白名单任务列表
 */
public class MissionWhiteBean {
    public List<Data> list;

    /**
     * state：0 未完成，1 可领取，2 已领取；num 为已完成次数
     */
    public static class Data {
        public String id;
        public String name;
        public int num;
        public int task_num;
        public String state;
        public String gold_money;
        public String android_action;
    }
}
