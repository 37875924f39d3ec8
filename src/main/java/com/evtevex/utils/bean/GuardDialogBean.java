package com.evtevex.utils.bean;

/**
 * consume is a string while hold_type is an int; the sample shows both as numbers.
 */
public class GuardDialogBean {
    /**
     * content : 开通守护后
     * consume : 100
     * hold_type : 4
     * title : 月度守护团2
     */

    //    守护费用
    public String consume;
    //    守护内容
    public String content;
    //    儿张表的 type
    public int hold_type;
    // 类型名称
    public String title;

}
