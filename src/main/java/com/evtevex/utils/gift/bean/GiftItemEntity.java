/*
 * Wraps a list of GiftItemBean gift entries, each holding a gift's id, name, type, icon, price,
 * count, combo flag, wait time, animation tier and effect text. Several numeric-looking values
 * (id, price, num, waitTime, animation) are kept as Strings. The wrapper's accessors are named for
 * titles but read and write the items field.
 */
package com.evtevex.utils.gift.bean;

import java.io.Serializable;
import java.util.List;

public class GiftItemEntity implements Serializable {

    private List<GiftItemBean> items;

    /**
     * Bean-based mapping sees this list as a "titles" property, not "items", because the getter
     * and setter carry that name.
     */
    public List<GiftItemBean> getTitles() {
        return items;
    }

    public void setTitles(List<GiftItemBean> items) {
        this.items = items;
    }

    public static class GiftItemBean implements Serializable {


        /**
         *  {
         *                 "effectType": "",//骰子点数的概率（特别注意 下标以0开始，不换行）
         "id": 221,//礼物id（领取和发送的时候回传）
         "giftName": "宝石",//礼物名称
         "type": 1,//礼物类型 1：普通 2：贵族
         "icon": ...,//图标（单个礼物列表至上而下）
         "price": 1200,//价格（钻石）
         "num": 0,//礼物包个数
         "isSerial": 0,//0无 连击
         "waitTime"://等待时间
         "animation": 0//效果  1：200个钻以上效果 2：1000个钻以上效果 3：6000个钻以上效果 4：38000以上效果  5：1个vip以上或普通礼物礼物包

         "enums":[//枚举值 效果高低

         ]
         }
         */


        private boolean Select;
        private String effectType;
        private String id;
        private String giftName;
        private int type;
        private String icon;
        private String price;
        /**
         * A String here, so a JSON number such as 0 arrives as the text "0".
         */
        private String num;
        private int isSerial;
        private String waitTime;
        /**
         * Holds the tier code as text, for example "1" to "5" in the note above, not as an int.
         */
        private String animation;


        public String getAnimation() {
            return animation;
        }

        public String getEffectType() {
            return effectType;
        }

        public String getGiftName() {
            return giftName;
        }

        public String getIcon() {
            return icon;
        }

        public String getId() {
            return id;
        }

        public int getIsSerial() {
            return isSerial;
        }

        public String getNum() {
            return num;
        }

        public String getPrice() {
            return price;
        }

        public int getType() {
            return type;
        }

        public String getWaitTime() {
            return waitTime;
        }

        public boolean isSelect() {
            return Select;
        }

        public void setAnimation(String animation) {
            this.animation = animation;
        }

        public void setEffectType(String effectType) {
            this.effectType = effectType;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsSerial(int isSerial) {
            this.isSerial = isSerial;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setSelect(boolean select) {
            Select = select;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setWaitTime(String waitTime) {
            this.waitTime = waitTime;
        }
    }
}
