/*
 * Data holder pairing an id with a list of SystemMsgBean entries.
 */
package com.evtevex.utils.bean;

import java.util.ArrayList;

public class SystemDataBean {

    public String id;
    public ArrayList<SystemMsgBean> list;

}
