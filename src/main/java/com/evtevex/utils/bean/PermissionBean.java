/*
 * Pairs a display name with a permission string; the no-argument constructor leaves both null for
 * later field-by-field filling.
 */
package com.evtevex.utils.bean;

public class PermissionBean {
    public PermissionBean() {
    }

    public PermissionBean(String name, String per) {
        this.name = name;
        this.permission = per;
    }

    public String name;
    public String permission;


}
