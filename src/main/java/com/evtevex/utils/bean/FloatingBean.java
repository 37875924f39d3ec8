/*
 * Holds the data for a floating call view: avatar URL, user id, name and an integer call type, set
 * at construction or later.
 */
package com.evtevex.utils.bean;

public class FloatingBean {
    public FloatingBean() {
    }

    public FloatingBean(String url, String id, String name, int callType) {
        this.url = url;
        this.id = id;
        this.name = name;
        this.callType = callType;
    }

    public String url;//用户头像地址
    public String id;
    public String name;
    public int callType;
}
