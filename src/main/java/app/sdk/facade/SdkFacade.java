/*
 * Lazily created singleton that forwards nearly every call to the AuthManager singleton.
 * requestToken passes the application context instead of the caller's context. setDebugMode does
 * not go through AuthManager: it sets the shared flag in SdkConfig and the debug logging of three
 * bundled SDKs. setAuthThemeConfig logs the portrait config before forwarding both configs.
 */
package app.sdk.facade;

import android.content.Context;

import callbacks.ConfigListener;
import app.callback2.ErrorCallback;
import app.callback2.MessageCallback;
import app.callback2.NoticeCallback;
import app.callback2.StatusCallback;

import com.sdk.base.module.manager.SDKManager;
import com.unikuwei.mianmi.account.shield.UniAccountHelper;

import config.AuthUiConfig;

import core.AuthManager;

import util.LogUtils;

public class SdkFacade {
    /**
     * volatile makes double-checked locking work, because another thread cannot see the reference
     * before construction has finished.
     */
    private volatile static SdkFacade instance;

    private SdkFacade() {

    }

    public static SdkFacade getInstance() {
        if (instance == null) {//在不需要加锁的情况下判断, 提升效率
            synchronized (SdkFacade.class) {//相当于一把锁
                // The second check inside the lock stops two threads that both passed the first
                // check from creating two instances.
                if (instance == null) {
                    instance = new SdkFacade();
                }
            }
        }
        return instance;
    }

    /**
     * 主动初始化
     *
     * @param context 上下文
     */
    public void init(Context context) {
        AuthManager.getInstance().init(context);
    }

    public void clearSession() {
        AuthManager.getInstance().clearSession();
    }

    public void setCallback(MessageCallback messageCallback) {
        AuthManager.getInstance().setCallback(0, messageCallback);
    }

    public void requestToken(Context context, String params, ErrorCallback errorCallback) {
        // The manager receives the process-wide context, not an Activity that may be destroyed
        // while the request runs.
        AuthManager.getInstance().requestToken(0, context.getApplicationContext(), params, errorCallback);
    }

    public void requestAuthPage(boolean z, NoticeCallback noticeCallback, StatusCallback statusCallback) {
        AuthManager.getInstance().requestAuthPage(z, noticeCallback, statusCallback);
    }

    public void closeAuthPage() {
        AuthManager.getInstance().closeAuthPage();
    }

    public void setConfigListener(ConfigListener configListener) {
        AuthManager.getInstance().setConfigListener(configListener);
    }

    public void setAuthThemeConfig(AuthUiConfig portraitConfig, AuthUiConfig landscapeConfig) {
        // portraitConfig must be non-null, because toString is called on it here. The third
        // argument is always passed as null.
        LogUtils.log("UIShanYanTask", "setAuthThemeConfig shanPortraitYanUIConfig", portraitConfig.toString());
        AuthManager.getInstance().setAuthThemeConfig(portraitConfig, landscapeConfig, null);
    }

    public void setLogEnabled(boolean debug) {
        AuthManager.getInstance().setLogEnabled(debug);
    }

    public void setDebugMode(boolean debugMode) {
        // The shared flag is set first, then each SDK's own debug switch.
        SdkConfig.debugMode = debugMode;
        SDKManager.setDebug(debugMode);
        UniAccountHelper.getInstance().setLogEnable(debugMode);
        com.cmic.gen.sdk.auth.GenAuthnHelper.setDebugMode(debugMode);
    }

    public void setSmsEnabled(boolean z) {
        AuthManager.getInstance().setSmsEnabled(z);
    }
}
