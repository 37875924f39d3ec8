/*
 * Holds one public msg string, which may stay null.
 */
package com.evtevex.utils.bean;

/**
 * 带一条提示文字的结果（提现申请等）
 */
public class HintMessageBean {
    public String msg;
}
