/*
 * Carries the two authentication states as strings, either of which may be null.
 */
package com.evtevex.utils.bean;

public class AuthBean {

    /**
     * idcard_auth_state : 2
     * realperson_auth_state : null
     */

    public String idcard_auth_state;
    public String realperson_auth_state;
}
