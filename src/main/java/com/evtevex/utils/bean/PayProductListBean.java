/*
 * Models a recharge screen response: the wallet, the product list and the payment channels. Months
 * card prices are handled by two static helpers that share the preference key
 * "sp_key_months_vip_prices". saveMonthCardBean writes a JSON list there, and
 * requestByLocalOrServer reads it back. It goes to the server when asked to, or when the cache
 * gives no usable list.
 */
package com.evtevex.utils.bean;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.evtevex.utils.inter.AnyListener2;
import com.evtevex.utils.inter.SuccessInter;
import com.evtevex.utils.net.NetCommon;

import java.util.ArrayList;
import java.util.List;

public class PayProductListBean {

    public UserWallet userWallet;


    public ArrayList<ProductListBean> paylist;
    /**
     * 支付渠道
     */
    public ArrayList<PayPlatChannel> payPlatChannel;


    /**
     * One payment channel; flags such as is_show and is_official are plain strings, so callers
     * compare their text rather than booleans.
     */
    public static class PayPlatChannel {
        public String payplat_no;
        /**
         * 第三方支付:WxPay 支付宝:AliPay 微信小程序:WeChatMin
         */
        public String ename;
        public String name;
        public String show_name;
        public String is_show;
        public String is_official;

        /**
         * 1新增2自定义
         */
        public String custom_amount;
        public String memo;
        public String red_packet;
        public String to_others;
    }


    public static class ProductListBean {
        /**
         * 平台充值标识
         */
        public String typer;
        public String activity_type;

        public String directions;
        /**
         * 月卡信息,如果有
         */
        public MonthCard card_info;
        public String forvip;
        public String icon_sign_type;
        /**
         * 原价
         */
        public String price;
        public String discount_price;
        public String begintime;
        public String endtime;
        public String onelimit;
        public String addcoin;
        public String member_lev;
        public String pay_give;
        /**
         * 文本内容
         */

        public String addcoin_countent;
        public String vipconnt;
        public String id;


        /**
         * 扩展属性，是否被选择
         */
        public boolean isSelected;
        /**
         * 首冲加倍内容
         */
        public String day_bili_content;
        public String is_dis;

        /**
         * 是否赠送
         */
        public String day_give;
        /**
         * 赠送说明内容
         */
        public String day_money_content;

        /**
         * 赠送金币数量
         */
        public String send_coin;
        /**
         * 优惠金币数量
         */
        public String goldcoin;
    }


    /**
     * 请求本地或者云端数据
     *
     * @param callback
     * @param isNetRequest
     */
    public static void requestByLocalOrServer(AnyListener2<List<MonthCard>> callback, boolean isNetRequest) {
        // An absent key reads as an empty string, which the branch below treats the same as no
        // cache.
        String string = SPUtils.getInstance().getString("sp_key_months_vip_prices", "");
        List<MonthCard> monthCardList = null;
        // A cache that fails to parse is swallowed here, leaving monthCardList null so the server
        // path runs instead.
        try {
            if (!isNetRequest) {
                //说明是获取本地缓存的数据
                if (!StringUtils.isEmpty(string)) {
                    monthCardList = JSON.parseArray(string, MonthCard.class);
                }
            }
        } catch (Exception e) {
        }

        // Goes to the server when isNetRequest is true or no list came from the cache. A cached
        // "[]" parses to an empty, non-null list and is delivered without a request.
        if (isNetRequest || monthCardList == null) {
            //说明要从服务端拉去数据
            NetCommon.INSTANCE.monthsCardPriceInfo(new SuccessInter() {
                @Override
                public void failed(@Nullable String code, @Nullable String msg) {
                    if (callback != null) {
                        callback.result(null);
                    }
                }

                @Override
                public void success(@Nullable Object o) {
                    if (callback != null) {
                        // The server result is cast unchecked to a list of MonthCard.
                        callback.result((List<MonthCard>) o);
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.result(monthCardList);
            }
        }

    }

    /**
     * 本地缓存下初始化月卡信息
     *
     * @param list
     */
    public static void saveMonthCardBean(ArrayList<MonthCard> list) {
        // Storing an empty string for null makes the next local read fall through to the server.
        if (list == null) {
            SPUtils.getInstance().put("sp_key_months_vip_prices", "");
        } else {
            SPUtils.getInstance().put("sp_key_months_vip_prices", JSON.toJSONString(list));
        }
    }
}
