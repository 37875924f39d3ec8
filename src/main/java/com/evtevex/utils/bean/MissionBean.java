package com.evtevex.utils.bean;

import java.util.List;

/**
 * 任务中心（Task/write_list 等）：types1 新手任务，types2 每日任务，types3 活动
 */
public class MissionBean {
    public List<Data> types1;
    public List<Data> types2;
    public List<Data> types3;

    /**
     * gold_type 为 1 时奖励是聊天卡；users_task_num 等于 task_num 即已完成；tasktype "1" 活动已结束
     */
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
