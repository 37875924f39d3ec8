/*
 * Models a gift category (id, title, sort and its gifts) and the gifts inside it, mapped to and
 * from JSON by fastjson. saveOnSp writes a category list as one JSON string under a
 * SharedPreferences key through SPUtils, and getGiftListBean parses it back from the same key.
 * getGiftListBeanVip reads a second key that saveOnSp never writes. GiftEntity's @JSONField names
 * and alternateNames let one class read both the ordinary and the VIP gift payloads, whose keys
 * differ.
 */
package com.evtevex.utils.gift.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.SPUtils;
import com.evtevex.utils.bean.InitBean;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 礼物分类
 */
public class GiftCategoryEntity implements Serializable {


    /**
     * id : 13
     * title : 热门礼物
     * sort : 13
     * giftList : 该分类下的礼物列表
     */

    private String id;
    private String title;
    private int sort;
    private List<GiftEntity> giftList;

    /**
     * Each call replaces the whole stored list. getGiftListBean reads it back with the same key
     * literal, so the two strings must change together.
     */
    public static void saveOnSp(List<GiftCategoryEntity> data) {
        SPUtils.getInstance().put("sp_key_common_gift_list", JSON.toJSONString(data));
    }

    //普通礼物
    public static List<GiftCategoryEntity> getGiftListBean() {
        // Builds fresh objects on each call, so editing the returned items leaves the stored JSON
        // unchanged until saveOnSp runs again.
        return JSON.parseArray(SPUtils.getInstance().getString("sp_key_common_gift_list"), GiftCategoryEntity.class);

    }

    //VIP礼物
    public static List<GiftCategoryEntity> getGiftListBeanVip() {
        // Parses the same way as getGiftListBean, but from the VIP key; saveOnSp never fills this
        // key.
        return JSON.parseArray(SPUtils.getInstance().getString("sp_key_common_gift_list_vip"), GiftCategoryEntity.class);

    }

    public List<GiftEntity> getGiftList() {
        return giftList;
    }

    public String getId() {
        return id;
    }

    public int getSort() {
        return sort;
    }

    public String getTitle() {
        return title;
    }

    public void setGiftList(List<GiftEntity> giftList) {
        this.giftList = giftList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "GiftCategoryEntity{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", sort=" + sort +
                ", giftList=" + giftList +
                '}';
    }

    public static class GiftEntity {

        /**
         * num
         * type : 2
         * title : 热门默认思梦湖
         * price : 50000
         * id : 211
         * icon : 图标地址
         * image : 动画地址
         * animation : 2
         * effect_type
         * updatetime 1639895186639
         *
         * -----------vip----------------
         *                 "gc_id": 6,
         *                 "createtime": 1629968955401,
         *                 "updatetime": 1629968955401,
         *                 "gift_price": "100.00",
         *                 "g_id": 1,
         *                 "title": "省俄\/安州",
         *                 "sort": 1
         */

        private int type;//1 普通 2 vip
        @JSONField(alternateNames = "name", name = "title")
        private String title;
        /**
         * Defaults to "-1", so a gift whose JSON has no num keeps "-1" instead of null.
         */
        private String num = "-1";
        /**
         * A String, so both the VIP text "100.00" and the ordinary number 50000 fit; fastjson
         * turns a JSON number into text for a String field.
         */
        @JSONField(alternateNames = "price", name = "gift_price")
        private String price;
        private String waitTime;//"waitTime": "48"//免费赠送时间
        private String effectType;//骰子点数的概率（特别注意 下标以0开始，不换行）
        /**
         * "g_id", "id" and "gifts_id" all fill this one field on read.
         */
        @JSONField(alternateNames = {"id", "gifts_id"}, name = "g_id")
        private String id;
        /**
         * Has no alternate name, so JSON without gc_id leaves it at 0.
         */
        @JSONField(name = "gc_id")
        private int categoryId;
        @JSONField(alternateNames = "img", name = "gift")
        private String icon;
        @JSONField(name = "url")
        private String image;//普通礼物
        private int animation;
        private int sort;
        @JSONField(alternateNames = "updatetime", name = "updateTime")
        private String updateTime;
        private int isSerial;//0 非连击 1连击礼物
        private int receiveNumber;//领取个数 0无此字段 小于等于0都是正好领取完
        /**
         * Its accessors are isAll() and setAll(), so bean-based JSON mapping sees the property as
         * "all", not "isAll".
         */
        private boolean isAll;

        private String createtime;
        public String gift_icon;

        public String url_duration;//剩余播放时间（必须带上这个值 给动画使用）
        public String touid;//发送给用户的id（如果没值 客户端自行过滤）

        public String ch_id;//房间id（如果没值 客户端自行过滤 需要和当前房间id对应才可播放）

        @JSONField(name = "json_url")
        public String imageJsonUrl;//vip礼物 svga地址

        public String json_img;//json_url 地址(礼物大图)

        /**
         * A public field with no accessors; fastjson reads and writes public fields directly, so
         * this UI selection flag is also stored by saveOnSp.
         */
        public boolean select;//是否选中


        public int getAnimation() {
            return animation;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public String getEffectType() {
            return effectType;
        }

        public String getIcon() {
            return icon;
        }

        public String getId() {
            return id;
        }

        /**
         * fastjson serialises through this getter, so JSON written by saveOnSp holds the result of
         * imgAddPrefix under "url" instead of the raw field.
         */
        public String getImage() {
            return InitBean.imgAddPrefix(image);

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

        public int getReceiveNumber() {
            return receiveNumber;
        }

        public int getSort() {
            return sort;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getWaitTime() {
            return waitTime;
        }

        public boolean isAll() {
            return isAll;
        }

        public void setAll(boolean all) {
            isAll = all;
        }

        public void setAnimation(int animation) {
            this.animation = animation;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public void setEffectType(String effectType) {
            this.effectType = effectType;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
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

        public void setReceiveNumber(int receiveNumber) {
            this.receiveNumber = receiveNumber;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setWaitTime(String waitTime) {
            this.waitTime = waitTime;
        }

        /**
         * Leaves out num, price-independent fields such as waitTime, effectType, receiveNumber and
         * isAll, and all public fields, and prints the raw image field, not getImage's prefixed
         * form.
         */
        @Override
        public String toString() {
            return "GiftEntity{" +
                    "id=" + id +
                    ", title='" + title + '\'' +
                    ", categoryId=" + categoryId +
                    ", icon='" + icon + '\'' +
                    ", image='" + image + '\'' +
                    ", price='" + price + '\'' +
                    ", type=" + type +
                    ", animation=" + animation +
                    ", sort=" + sort +
                    ", updateTime='" + updateTime + '\'' +
                    ", isSerial=" + isSerial +
                    '}';
        }
    }
}
