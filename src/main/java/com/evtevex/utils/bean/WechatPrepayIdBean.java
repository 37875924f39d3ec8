/*
 * Adds nothing of its own; it binds BaseEntity's type parameter to PayOrder.
 */
package com.evtevex.utils.bean;

public class WechatPrepayIdBean extends BaseEntity<PayOrder>{
}
