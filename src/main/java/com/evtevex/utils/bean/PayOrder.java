/*
 * Carries an app payment order plus three h5 page fields, all read and written directly as public
 * fields.
 */
package com.evtevex.utils.bean;

public class PayOrder {
    public String payment_type;
    public String order_id;
    public String inpour_no;
    public String partnerid;
    public String prepayid;
    public String timestamp;
    public String noncestr;
    public String sign;

    public String h5PayUrl;
    public String h5PayCode;
    public String h5PayReferer;


    @Override
    public String toString() {
        // Builds a log string that labels partnerid as mch_id, noncestr as nonce_str and prepayid
        // as prepay_id. Keys are unquoted and values single-quoted, so the result is not strict
        // JSON, and the three h5 fields are left out.
        return "{" +
                "order_id:\'" + order_id + '\'' +
                ", inpour_no:\'" + inpour_no + '\'' +
                ", payment_type:\'" + payment_type + '\'' +
                ", mch_id:\'" + partnerid + '\'' +
                ", nonce_str:\'" + noncestr + '\'' +
                ", prepay_id:\'" + prepayid + '\'' +
                ", timestamp:\'" + timestamp + '\'' +
                ", sign:\'" + sign + '\'' +
                '}';
    }
}
