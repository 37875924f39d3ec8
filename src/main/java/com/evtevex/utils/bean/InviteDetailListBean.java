/*
 * Holds a list of invited-user rows, each with ids, nickname, coin amount and title, all kept as
 * strings.
 */
package com.evtevex.utils.bean;

import java.util.ArrayList;

/**
 * 类描述：邀请详情列表返回
 */

public class InviteDetailListBean {
    public ArrayList<Data> list;

    /**
     * Every field is public and also has a plain getter and setter, so code may use either form.
     * The accessors add no checks or conversions.
     */
    public static class Data {
        public String uid; //用户ID
        public String nickname; //用户昵称
        /**
         * u_code is stored beside uid as a second identifier. The code keeps both exactly as
         * given, with no link between them.
         */
        public String u_code; //用户ID
        public String coin; //金币
        public String title;
        /**
         * jtlv and hflv are stored and returned unchanged as strings.
         */
        public String jtlv;
        public String hflv;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getU_code() {
            return u_code;
        }

        public void setU_code(String u_code) {
            this.u_code = u_code;
        }

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getJtlv() {
            return jtlv;
        }

        public void setJtlv(String jtlv) {
            this.jtlv = jtlv;
        }

        public String getHflv() {
            return hflv;
        }

        public void setHflv(String hflv) {
            this.hflv = hflv;
        }

    }
}
