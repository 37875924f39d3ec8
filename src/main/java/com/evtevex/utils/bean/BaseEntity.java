/*
 * Generic response envelope whose payload type is chosen by the caller.
 */
package com.evtevex.utils.bean;

public class BaseEntity<T> {
    /**
     * code : 1
     * msg :
     * data : {}
     */

    public T data;
    public String code;
    public String msg;

    public boolean succeed() {
        // A null code or any other string fails.
        return "1".equals(code);
    }
}
