package com.tencent.qcloud.meet_tim.uikit.base;

/**
 * This callback is separate from the com.evtevex.utils.inter one that IBaseMessageSender takes.
 */
public interface IUIKitCallBack {
    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
