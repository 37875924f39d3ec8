package com.evtevex.utils.bean;

/**
 * Only 1 means clickable; 2 means insufficient coins.
 */
public class HomeCardClickableStatusBean {

    /**
     * 1：可点击
     * 2：靓妹币不足
     * status : 1
     */

    public int status;

}
