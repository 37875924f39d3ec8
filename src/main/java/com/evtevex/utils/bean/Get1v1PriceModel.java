/*
 * Holds texts for a one-to-one pricing screen, plus one price entry each for chat, video and
 * voice. The three nested entry classes declare the same fields separately, so a field added to
 * one class does not appear on the others.
 */
package com.evtevex.utils.bean;

public class Get1v1PriceModel {

    public String header_text;
    public String header_title_text1;
    public String header_title_text2;
    public String header_title_text3;
    public String chat_footer_text;
    public String video_footer_text;
    public String vioce_footer_text;
    public String chat_input_text;
    public String video_input_text;
    public String vioce_input_text;
    public ChatArrBean chat_arr;
    public VideoArrBean video_arr;
    public VioceArrBean vioce_arr;

    public static class ChatArrBean {
        /**
         * type and to_uid are boxed Integers, so they stay null when missing from the parsed data
         * instead of becoming 0. Unboxing a null throws.
         */
        public Integer type;
        public String coin;
        public String from_uid;
        public Integer to_uid;
        public String time;
        public String status;
        public String gold;
    }

    public static class VideoArrBean {
        public Integer type;
        public String coin;
        public String from_uid;
        public Integer to_uid;
        public String time;
        public String status;
        public String gold;
    }

    public static class VioceArrBean {
        public Integer type;
        public String coin;
        public String from_uid;
        public Integer to_uid;
        public String time;
        public String status; // 1 有钱可以呼叫
        public String gold;
    }
}
