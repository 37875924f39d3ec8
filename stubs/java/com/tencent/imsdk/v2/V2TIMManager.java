// Stand-in for the Tencent IM SDK's com.tencent.imsdk.v2.V2TIMManager (entry point; the work is done in process by V2TIMManagerImpl).
package com.tencent.imsdk.v2;

import android.content.Context;

import java.util.List;

public abstract class V2TIMManager {

    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    public static V2TIMManager getInstance() {
        return V2TIMManagerImpl.getInstance();
    }

    public static V2TIMMessageManager getMessageManager() {
        return V2TIMMessageManager.INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return V2TIMConversationManager.INSTANCE;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return V2TIMFriendshipManager.INSTANCE;
    }

    public static V2TIMGroupManager getGroupManager() {
        return V2TIMGroupManager.INSTANCE;
    }

    public abstract boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener);

    public abstract void unInitSDK();

    public abstract void login(String userID, String userSig, V2TIMCallback callback);

    public abstract void logout(V2TIMCallback callback);

    public abstract String getLoginUser();

    public abstract int getLoginStatus();

    public abstract long getServerTime();

    public abstract void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback);

    public abstract void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback);

    public abstract void joinGroup(String groupID, String message, V2TIMCallback callback);

    public abstract void quitGroup(String groupID, V2TIMCallback callback);
}
