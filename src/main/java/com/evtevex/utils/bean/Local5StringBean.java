/*
 * Three public string slots: the two-argument constructor leaves s3 null, and the no-argument one
 * leaves all three null.
 */
package com.evtevex.utils.bean;

/**
 * 通用的多字符串载体
 */
public class Local5StringBean {
    public String s1;
    public String s2;
    public String s3;

    public Local5StringBean() {
    }

    public Local5StringBean(String s1, String s2) {
        this.s1 = s1;
        this.s2 = s2;
    }

    public Local5StringBean(String s1, String s2, String s3) {
        this.s1 = s1;
        this.s2 = s2;
        this.s3 = s3;
    }
}
