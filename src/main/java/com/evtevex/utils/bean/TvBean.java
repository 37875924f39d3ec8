/*
 * Data holder with one string field, types, and no logic.
 */
package com.evtevex.utils.bean;

public class TvBean {

    public String types;

}
