/*
 * Holds count and member as Strings, plus a list of HomeListBean.Data entries.
 */
package com.evtevex.utils.bean;

import java.util.ArrayList;

public class VisitorBean {

    public String count;
    public String member;
    public ArrayList<HomeListBean.Data> list;

}
