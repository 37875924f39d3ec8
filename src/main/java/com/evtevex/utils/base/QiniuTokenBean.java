/*
 * Holds upload token data and converts it to and from JSON text, reading with fastjson and writing
 * with Gson.
 */
package com.evtevex.utils.base;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;

public class QiniuTokenBean {

                public String upToken;
                public String domain;
                public String createtime;
                public String expiretime;
                public String user_id;


    public static QiniuTokenBean getSp(String key) {
        // The parameter is JSON text, not a lookup key; null or empty text returns null instead of
        // being parsed.
        if (StringUtils.isEmpty(key))
            return null;
        return JSON.parseObject(key, QiniuTokenBean.class);
    }

    public String toJson(){
        return new Gson().toJson(this);
    }
}
