/*
 * Holds three SystemMsgBean entries, one per named category, without logic.
 */
package com.evtevex.utils.bean;

public class SystemDataBean2 {

    public SystemMsgBean systemMsg;
    public SystemMsgBean momentMsg;
    public SystemMsgBean secretaryMsg;
}
