package com.evtevex.utils.bean;

import java.util.List;

/**
 * 一键搭讪推荐（IM 透传）：userlist 推荐的用户，idsArray 他们的 id
 */
public class OneKeySayBean {
    public List<BeanList> userlist;
    public List<Integer> idsArray;

    public static class BeanList {
        public String uid;
        public String head_portrait;
        public transient boolean isSelect;
    }
}
