package com.evtevex.utils.bean;

/**
 * 七牛 avinfo 返回（调用方只判断请求成功，不读字段）
 */
public class AudioInfoBean {
}
