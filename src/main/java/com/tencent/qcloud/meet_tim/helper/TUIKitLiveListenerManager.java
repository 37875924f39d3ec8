/*
 * Eagerly created singleton exposing one IBaseLiveListener. Callers of getBaseCallListener should
 * be ready for a null result.
 */
package com.tencent.qcloud.meet_tim.helper;

public class TUIKitLiveListenerManager {

    private static final TUIKitLiveListenerManager INSTANCE = new TUIKitLiveListenerManager();

    private IBaseLiveListener baseCallListener;

    public static TUIKitLiveListenerManager getInstance() {
        return INSTANCE;
    }

    public IBaseLiveListener getBaseCallListener() {
        return baseCallListener;
    }
}
