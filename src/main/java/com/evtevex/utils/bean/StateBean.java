package com.evtevex.utils.bean;

/**
 * 三方请求获取到的状态值
 */
public class StateBean {

    /**
     * state : 2
     */

    public String state;
}
/*
 2：审核通过
 3：审核不通过
 5:特殊
 */
