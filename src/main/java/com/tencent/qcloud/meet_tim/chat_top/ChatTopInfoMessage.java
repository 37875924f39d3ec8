/*
 * Holds a list of user records, each with uid, avatar, name, age, weight, occ and height, all
 * stored as public strings.
 */
package com.tencent.qcloud.meet_tim.chat_top;

import java.util.List;

public class ChatTopInfoMessage {
    public  List<Data> users;
    public static class Data{
        public  String uid;
        public  String avatar;
        public  String name;
        public  String age;
        public String weight;
        public String occ;
        public String height;
    }
}
