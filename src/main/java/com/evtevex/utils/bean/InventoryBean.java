/*
 * Wraps a response whose data holds two lists of Data records and an int id. Data exposes its
 * fields both publicly and through getters and setters.
 */
package com.evtevex.utils.bean;

import java.util.ArrayList;

public class InventoryBean {
    public D data;

    /**
     * Holds two ArrayLists of Data and an int id. Either list stays null unless it is set.
     */
    public static class D {
        public ArrayList<Data> a_list;
        public ArrayList<Data> b_list;
        public int id;
    }

    /**
     * value_s and every other field are strings, so sums or comparisons need explicit parsing. The
     * accessors below only read or assign the field, with no checks.
     */
    public static class Data {
        public String id;
        public String value_s;  // 金额
        public String createtime;
        public String title;  // 提示
        public String second;

        public String getId() {
            return id;
        }

        public String getSecond() {
            return second;
        }

        public void setSecond(String second) {
            this.second = second;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getValue_s() {
            return value_s;
        }

        public void setValue_s(String value_s) {
            this.value_s = value_s;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }


}
