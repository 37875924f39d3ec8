package com.evtevex.utils.bean;

/**
 * 网络请求状态：state 0 网络错误，1 接口错误，2 成功，3 加载中，4 空数据
 */
public class NetStateEntity {
    public int state;
    public String errorCode;
    public String errorMessage;
    public boolean autoSwitchEmptyView;
    public boolean autoSwitchRefreshView;
}
