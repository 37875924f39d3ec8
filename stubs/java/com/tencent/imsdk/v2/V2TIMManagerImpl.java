// Stand-in for the Tencent IM SDK's com.tencent.imsdk.v2.V2TIMManagerImpl: SDK state, login and profiles kept in process.
package com.tencent.imsdk.v2;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class V2TIMManagerImpl extends V2TIMManager {

    private static final V2TIMManagerImpl INSTANCE = new V2TIMManagerImpl();

    private boolean initialized;
    private int sdkAppID;
    private V2TIMSDKListener sdkListener;
    private String loginUser;
    private String storeUser; // whose messages the local store holds, kept across a logout as the SDK's per-account database
    private int loginStatus = V2TIM_STATUS_LOGOUT;
    private final Map<String, V2TIMUserFullInfo> users = new HashMap<>();
    private final Map<String, V2TIMGroupInfo> joinedGroups = new LinkedHashMap<>();

    public static V2TIMManagerImpl getInstance() {
        return INSTANCE;
    }

    @Override
    public synchronized boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        if (sdkAppID <= 0) {
            return false;
        }
        this.sdkAppID = sdkAppID;
        this.sdkListener = listener;
        initialized = true;
        // Both events fire at once, inside initSDK, unlike the SDK, which reports the connection
        // later.
        if (listener != null) {
            listener.onConnecting();
            listener.onConnectSuccess();
        }
        return true;
    }

    @Override
    public synchronized void unInitSDK() {
        initialized = false;
        sdkListener = null;
        loginUser = null;
        loginStatus = V2TIM_STATUS_LOGOUT;
    }

    boolean isInitialized() {
        return initialized;
    }

    @Override
    public void login(String userID, String userSig, V2TIMCallback callback) {
        synchronized (this) {
            if (!initialized) {
                if (callback != null) callback.onError(6013, "sdk not init");
                return;
            }
            // Any non-empty userSig passes, unlike the SDK, where the server checks it.
            if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
                if (callback != null) callback.onError(70001, "invalid userID or userSig");
                return;
            }
            if (storeUser != null && !storeUser.equals(userID)) {
                V2TIMMessageManager.INSTANCE.clear();
            }
            loginUser = userID;
            storeUser = userID;
            loginStatus = V2TIM_STATUS_LOGINED;
            userInfo(userID);
        }
        if (callback != null) callback.onSuccess();
        V2TIMCloud.login(userID);
    }

    @Override
    public void logout(V2TIMCallback callback) {
        synchronized (this) {
            loginUser = null;
            loginStatus = V2TIM_STATUS_LOGOUT;
        }
        if (callback != null) callback.onSuccess();
    }

    @Override
    public synchronized String getLoginUser() {
        return loginUser;
    }

    @Override
    public synchronized int getLoginStatus() {
        return loginStatus;
    }

    @Override
    public long getServerTime() {
        // Device clock here, unlike the SDK, which returns the server's time in seconds.
        return System.currentTimeMillis() / 1000;
    }

    synchronized V2TIMUserFullInfo userInfo(String userID) {
        if (userID == null) {
            return null;
        }
        V2TIMUserFullInfo info = users.get(userID);
        if (info == null) {
            info = new V2TIMUserFullInfo();
            info.setUserID(userID);
            users.put(userID, info);
        }
        return info;
    }

    @Override
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (loginStatus != V2TIM_STATUS_LOGINED) {
            if (callback != null) callback.onError(6014, "not logged in");
            return;
        }
        List<V2TIMUserFullInfo> result = new ArrayList<>();
        if (userIDList != null) {
            for (String userID : userIDList) {
                result.add(userInfo(userID));
            }
        }
        if (callback != null) callback.onSuccess(result);
    }

    @Override
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (loginStatus != V2TIM_STATUS_LOGINED) {
            if (callback != null) callback.onError(6014, "not logged in");
            return;
        }
        if (info != null) {
            userInfo(loginUser).update(info);
        }
        if (callback != null) callback.onSuccess();
    }

    @Override
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        if (loginStatus != V2TIM_STATUS_LOGINED) {
            if (callback != null) callback.onError(6014, "not logged in");
            return;
        }
        synchronized (this) {
            if (!joinedGroups.containsKey(groupID)) {
                V2TIMGroupInfo info = new V2TIMGroupInfo();
                info.setGroupID(groupID);
                info.setGroupName(groupID);
                joinedGroups.put(groupID, info);
            }
        }
        if (callback != null) callback.onSuccess();
    }

    @Override
    public void quitGroup(String groupID, V2TIMCallback callback) {
        boolean removed;
        synchronized (this) {
            removed = joinedGroups.remove(groupID) != null;
        }
        if (callback != null) {
            if (removed) {
                callback.onSuccess();
            } else {
                callback.onError(10007, "not a group member");
            }
        }
    }

    synchronized List<V2TIMGroupInfo> joinedGroups() {
        return new ArrayList<>(joinedGroups.values());
    }
}
