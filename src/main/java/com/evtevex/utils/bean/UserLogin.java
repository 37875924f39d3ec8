/*
 * Holds a login result: fastjson fills the public fields in getUser and Gson writes them out in
 * toJson. When a key is absent, the String fields stay null and record_due_time stays 0.
 */
package com.evtevex.utils.bean;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;

import java.io.Serializable;

public class UserLogin implements Serializable {

    /**
     * status : s
     * uid : 86
     * token : 3
     */

    public String status;
    public String uid;
    public String token;
    public String man_head_default;
    public String woman_head_default;
    public long record_due_time;//录音、播放录音的有限时间

    public static UserLogin getUser(String json) {
        return JSON.parseObject(json, UserLogin.class);
    }

    public String toJson() {
        return new Gson().toJson(this);
    }

    public String idcard_auth_state;

}
