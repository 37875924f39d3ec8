/*
 * Carries a dialog's outcome as an integer code plus an optional description; three constructors
 * set either, both or neither.
 */
package com.evtevex.utils.bean;

public class DialogResultBean {
    public DialogResultBean(int code, String des) {
        this.code = code;
        this.des = des;
    }

    public DialogResultBean() {
    }

    public DialogResultBean(int code) {
        this.code = code;
    }

    public int code;//0取消 1确定
    public String des;
}
