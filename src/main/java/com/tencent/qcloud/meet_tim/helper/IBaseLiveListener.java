/*
 * Hooks to refresh user info, handle an offline-push call and decide whether an IM message is a
 * call.
 */
package com.tencent.qcloud.meet_tim.helper;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.meet_tim.uikit.modules.chat.base.OfflineMessageBean;

public interface IBaseLiveListener {

    void refreshUserInfo();

    void handleOfflinePushCall(OfflineMessageBean bean);

    boolean isCallMessage(V2TIMMessage msg);
}
