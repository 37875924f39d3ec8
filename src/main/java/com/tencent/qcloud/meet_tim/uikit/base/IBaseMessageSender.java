package com.tencent.qcloud.meet_tim.uikit.base;

import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;

public interface IBaseMessageSender {

    /**
     * The callback type comes from com.evtevex.utils.inter, not from this package.
     */
    void sendMessage(IBaseInfo messageInfo, V2TIMOfflinePushInfo info, String mConversationType, boolean b,
                     boolean b1, com.evtevex.utils.inter.IUIKitCallBack iuiKitCallBack);
}
