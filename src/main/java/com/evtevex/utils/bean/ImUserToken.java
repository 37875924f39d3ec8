/*
 * Wraps the userSign string in a single public field.
 */
package com.evtevex.utils.bean;

public class ImUserToken {

    public String userSign;
}
