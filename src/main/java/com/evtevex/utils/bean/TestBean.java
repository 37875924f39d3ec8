/*
 * Single-field data holder carrying one name string, no behavior.
 */
package com.evtevex.utils.bean;

public class TestBean {

    public String name;
}
