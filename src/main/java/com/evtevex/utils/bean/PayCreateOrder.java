package com.evtevex.utils.bean;

/**
 * 下单结果（pay/makeOrder）：随后用 product_id 与 order_id 请求 pay/paymentOrder
 */
public class PayCreateOrder {
    public String order_id;
    public String product_id;

    @Override
    public String toString() {
        return "{order_id:'" + order_id + "', product_id:'" + product_id + "'}";
    }
}
