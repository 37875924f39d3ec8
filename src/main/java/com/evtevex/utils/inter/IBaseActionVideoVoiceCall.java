package com.evtevex.utils.inter;

/**
 * Callback for the action buttons of a video or voice call screen.
 */
public interface IBaseActionVideoVoiceCall {
    /**
     * 点击了踢出 / 封锁 / 关闭
     * @param action 标识
     */
    void onAction(String action,int type);
    /**
     * 查询对应的按钮是否允许操作
     * @param action 标识
     * @return true 可操作 false 不可用
     */
    boolean isEnable(int action);

}
