package com.evtevex.utils.bean;

import java.util.ArrayList;

/**
 * 动态列表一页：list 为动态，url 为列表附带的链接
 */
public class MomentDataBean {
    public ArrayList<MomentsBean> list;
    public String url;
}
