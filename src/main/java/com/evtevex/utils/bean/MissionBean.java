package com.evtevex.utils.bean;

import java.util.List;

/**
 * 任务中心（Task/write_list 等）：types1 新手任务，types2 每日任务，types3 活动
 */
public class MissionBean {
    public List<Data> types1;
    public List<Data> types2;
    public List<Data> types3;

    public static class Data {
        public String name;
        public String center;
        public int task_num;
        public int users_task_num;
        public int gold_type;
        public String gold_money;
        public String android_action;
        public String imgage;
        public String tasktype;
        public String begintime;
    }
}
