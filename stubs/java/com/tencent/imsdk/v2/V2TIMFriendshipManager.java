// Stand-in for the Tencent IM SDK's com.tencent.imsdk.v2.V2TIMFriendshipManager (no friend list is kept, so every removal succeeds).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMFriendshipManager {

    static final V2TIMFriendshipManager INSTANCE = new V2TIMFriendshipManager();

    V2TIMFriendshipManager() {
    }

    /**
     * Every ID returns code 0 here; the real SDK gets each result from the server.
     */
    public void deleteFromFriendList(List<String> userIDList, int deleteType, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        if (V2TIMManagerImpl.getInstance().getLoginStatus() != V2TIMManager.V2TIM_STATUS_LOGINED) {
            if (callback != null) callback.onError(6014, "not logged in");
            return;
        }
        List<V2TIMFriendOperationResult> results = new ArrayList<>();
        if (userIDList != null) {
            for (String userID : userIDList) {
                results.add(new V2TIMFriendOperationResult(userID, 0));
            }
        }
        if (callback != null) callback.onSuccess(results);
    }
}
