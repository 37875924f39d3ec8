// Stand-in for the Tencent IM SDK's com.tencent.imsdk.v2.V2TIMGroupManager (joined groups kept in process).
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMGroupManager {

    static final V2TIMGroupManager INSTANCE = new V2TIMGroupManager();

    V2TIMGroupManager() {
    }

    /**
     * Returns in-process groups here; the real SDK asks the server.
     */
    public void getJoinedGroupList(V2TIMValueCallback<List<V2TIMGroupInfo>> callback) {
        if (V2TIMManagerImpl.getInstance().getLoginStatus() != V2TIMManager.V2TIM_STATUS_LOGINED) {
            if (callback != null) callback.onError(6014, "not logged in");
            return;
        }
        if (callback != null) callback.onSuccess(V2TIMManagerImpl.getInstance().joinedGroups());
    }
}
