/*
 * Wraps a list of bound payout accounts; each entry holds owner id, type, name, collection
 * account, default flag and certificate.
 */
package com.evtevex.utils.bean;

import java.util.List;

public class BindAccountBean  {

    public List<Data> data;

    public static class Data {

        public String uid;
        public String types;
        public String name;
        public String collections;
        public String defaults;
        public String certificates;
        public String id;
    }
}
