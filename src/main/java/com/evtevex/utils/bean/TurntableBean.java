/*
 * Data holder with no logic; is_show is an int and the other two are strings.
 */
package com.evtevex.utils.bean;

public class TurntableBean {

    /**
     * pop : 1
     * is_show : 1
     * description : 运营要展示的描述性文本内容描述性文本内容描述性文本...
     */

    public String pop;
    public String description;
    public int is_show;
}
