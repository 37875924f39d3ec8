/*
 * Holds a consumed coin amount and an earned integral, both kept as strings.
 */
package com.evtevex.utils.bean;

/**
 * 金币、亲密度数据
 */

public class IMC2CCoinBean {
    public String consumption_coin;
    public String profit_integral;
}
