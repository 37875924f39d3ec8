/*
 * Push message that adds two string ids to the inherited type, toast and client id fields.
 */
package com.evtevex.utils.bean;

/**
 *  通道信息实体类
 */
public class SocketBeanCallEnd extends SocketBean {
    public String id1;
    public String id2;

}
