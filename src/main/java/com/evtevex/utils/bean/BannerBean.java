package com.evtevex.utils.bean;

public class BannerBean {

    /**
     * id : 22
     * caroimg : image url
     * carourl : 12300
     * caroopen : 1
     * type : 1
     * sort : 0
     */

    public String id;
    public String caroimg;
    public String carourl;
    public String caroopen;
    /**
     * Value 1 means the home page.
     */
    public String type;//1 首页
    public String sort;
}
