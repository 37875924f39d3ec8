/*
 * Holds three banner lists, one for each named placement.
 */
package com.evtevex.utils.bean;

import java.util.List;

public class BannerB {
    public List<BannerBean> xiaoxi;
    public List<BannerBean> dongtai;
    public List<BannerBean> shouye;
}
