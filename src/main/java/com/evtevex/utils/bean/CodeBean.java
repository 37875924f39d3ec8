/*
 * Pairs a reinit tag with the base URL settings from BaseURLBean.
 */
package com.evtevex.utils.bean;

public class CodeBean {
    public String reinitTag;
    public BaseURLBean.BaseURLData baseUrlData;

}
