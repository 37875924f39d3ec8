package com.evtevex.utils.bean;

/**
 * Socket 推送 21/22/23（在线状态/关系变化），经 RxBus 转给消息列表
 */
public class MessageOnlineState {
}
