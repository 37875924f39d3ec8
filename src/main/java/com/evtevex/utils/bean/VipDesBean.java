/*
 * Holds an image, a title and a description as Strings, filled together by the three-argument
 * constructor or left null by the empty one.
 */
package com.evtevex.utils.bean;

public class VipDesBean{
    public String img;
    public String title;
    public String des;

    public VipDesBean(String img, String title, String des) {
        this.img = img;
        this.title = title;
        this.des = des;
    }
    public VipDesBean() {
    }
}
