package com.evtevex.utils.bean;

import java.util.List;

/**
 * 白名单任务列表
 */
public class MissionWhiteBean {
    public List<Data> list;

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
