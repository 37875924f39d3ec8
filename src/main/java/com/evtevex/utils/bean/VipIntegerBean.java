/*
 * Pairs a list of price options (Data) with a list of header items (TopData). Both lists stay null
 * until they are assigned or parsed.
 */
package com.evtevex.utils.bean;

import java.util.ArrayList;

public class VipIntegerBean {
    public ArrayList<Data> price;
    public ArrayList<TopData> topList;
    /**
     * Each item mixes int values with text, and each constructor fills only the fields it takes,
     * leaving the rest null or 0.
     */
    public static class TopData{
        public String imgUrl;
        public String imgDes;
        public int imgUrlRes;
        public int imgDesBgRes;
        public String content;
        public String imgDesColor;
        /**
         * Sets only imgUrlRes and content, so imgDes, imgDesColor and imgDesBgRes stay null or 0.
         */
        public TopData(int imgUrlRes, String content) {
            this.imgUrlRes = imgUrlRes;
            this.content = content;
        }
        public TopData(int imgUrlRes, int imgDesBgRes, String imgDes, String imgDesColor,String content) {
            this.imgUrlRes = imgUrlRes;
            this.imgDes = imgDes;
            this.content = content;
            this.imgDesColor = imgDesColor;
            this.imgDesBgRes = imgDesBgRes;
            
        }

        public TopData() {

        }
    }


    /**
     * One price option: every price field is a String, alongside the isSelect flag.
     */
    public static class Data {
        public boolean isSelect;
        public String id;
        public String member_day;
        public String dis_price;//实际支付
        public String is_dis;
        public String is_Conceal;
    }
}
