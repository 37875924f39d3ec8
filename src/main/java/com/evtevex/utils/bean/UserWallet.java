/*
 * Carries one user's balance and scores: fastjson parses them from JSON in getUser and Gson writes
 * them back in toJson. Every amount is a String, so a value such as "0" must be parsed before any
 * arithmetic.
 */
package com.evtevex.utils.bean;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;

public class UserWallet {

    /**
     * uid : 86
     * goldcoin : 0
     * integral_score : 0
     * wealth_score : 0
     * consume_score : 0
     */

    public String uid;
    public String goldcoin;
    public String integral_score;
    public String wealth_score;
    public String consume_score;

    public static UserWallet getUser(String json) {
        return JSON.parseObject(json, UserWallet.class);
    }
    public String toJson() {
        return new Gson().toJson(this);
    }

    /**
     * Prints all five fields, each value quoted.
     */
    @Override
    public String toString() {
        return "UserWallet{" +
                "uid='" + uid + '\'' +
                ", goldcoin='" + goldcoin + '\'' +
                ", integral_score='" + integral_score + '\'' +
                ", wealth_score='" + wealth_score + '\'' +
                ", consume_score='" + consume_score + '\'' +
                '}';
    }
}
