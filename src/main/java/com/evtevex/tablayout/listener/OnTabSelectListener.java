package com.evtevex.tablayout.listener;

/**
 * 标签选中/重复选中回调
 */
public interface OnTabSelectListener extends com.flyco.tablayout.listener.OnTabSelectListener {
}
