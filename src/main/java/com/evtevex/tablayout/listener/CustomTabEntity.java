/*
 * Adds getTabContent, and can stand wherever flyco's entity is expected.
 */
package com.evtevex.tablayout.listener;

/**
 * 标签数据：在 flyco 的标题与图标之外多一段内容文字
 */
public interface CustomTabEntity extends com.flyco.tablayout.listener.CustomTabEntity {
    String getTabContent();
}
