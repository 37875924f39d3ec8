/*
 * Withdrawal and exchange page data. D holds the option list, the saved bank card and Alipay
 * account, the balances and the available bank types.
 */
package com.evtevex.utils.bean;

import java.util.ArrayList;

public class ChangeCashOrGoldBean {

    public D data;

    public static class D {

        public ArrayList<Data> list;
        public Bank bank;
        public String available_balance;
        public String integral_score;
        public Alipay alipay;
        public String goldcoin;
        public String week_reward_score;
        public ArrayList<IDNameBean> bank_type;
    }

    public static class Data {
        /**
         * types : 方式 1 余额提现 2 金币兑换
         * is_only : 唯一id
         */

        public String id;
        public String withdrawal_amount;
        public String types;
        public String title;
        public String change;
        public String imgage;
        /**
         * Numeric here, while the other flags in Data are strings.
         */
        public int is_default;
        public String is_only;
        public String need_integral;
        public String need_integral_s;
        public String exchange_coin;
    }

    public static class Bank {
        /**
         * card_typer : 储蓄卡1；信用卡2
         */

        public String card_name;
        public String card_number;
        /**
         * Held as an int, so compare it with 1 and 2 as numbers, not strings.
         */
        public int card_typer;
    }

    public static class Alipay {
        /**
         * certificates : 证件号
         */

        public String name;
        public String collections;
        public String certificates;
    }
}
