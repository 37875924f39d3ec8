/*
 * Wraps the string map returned by a payment SDK call, copying out three recognised keys. It also
 * declares nested holders for a parsed JSON order response.
 */
package com.evtevex.utils.bean;

import android.text.TextUtils;

import java.util.Map;

public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    /**
     * A null map leaves every field null. Other keys are ignored, and each field stays null when
     * its key is absent.
     */
    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }

        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // A map with resultStatus "x" and no other keys prints
        // resultStatus={x};memo={null};result={null}.
        sb.append("resultStatus={").append(resultStatus).append("};memo={")
                .append(memo).append("};result={").append(result).append("}");
        return sb.toString();
    }

    /**
     * @return the resultStatus
     */
    public String getResultStatus() {
        return resultStatus;
    }

    /**
     * @return the memo
     */
    public String getMemo() {
        return memo;
    }

    /**
     * @return the result
     */
    public String getResult() {
        return result;
    }


    /**
     * 支付订单预处理解析类
     */
    public static class PayResultOrder {
        /**
         * If this class is filled by name-matching JSON parsing, this field name must equal the
         * response key; renaming it leaves the inner object null.
         */
        public PayResultOrderInner alipay_trade_app_pay_response;


    }


    /**
     * Every value is a string, total_amount included, so amounts must be parsed before any
     * arithmetic.
     */
    public static class PayResultOrderInner {
        public String code;
        public String msg;
        public String app_id;
        public String auth_app_id;
        public String charset;
        public String timestamp;
        public String total_amount;
        public String trade_no;
        public String seller_id;
        public String out_trade_no;


    }


}
