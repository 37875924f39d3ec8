/*
 * Base push message with a type, toast text and client id; the subclasses add further fields.
 */
package com.evtevex.utils.bean;

/**
 * 通道推送实体类
 *
 */
 public class SocketBean {
    public String type;
    public String toastContent;
    public String client_id;

}
