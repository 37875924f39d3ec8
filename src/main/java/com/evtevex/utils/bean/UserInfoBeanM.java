/*
 * Wraps a single UserInfoBean in the field u, which the no-argument constructor leaves null.
 */
package com.evtevex.utils.bean;

public class UserInfoBeanM {

    public UserInfoBean u;

    public UserInfoBeanM(UserInfoBean u) {
        this.u = u;
    }

    public UserInfoBeanM() {
    }
}
