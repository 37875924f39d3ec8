/*
 * Holds the account binding flag as a string, with a getter and setter.
 */
package com.evtevex.utils.bean;

public class ChangeBean {

    /**
     * is_binding : 1
     */

    public String is_binding;

    public String getIs_binding() {
        return is_binding;
    }

    public void setIs_binding(String is_binding) {
        this.is_binding = is_binding;
    }
}
