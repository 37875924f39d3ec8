// Stand-in for the one-key-login SDK's AuthManager (Shanyan-based carrier login SDK, kept under the package the code names; not served by the registry): no carrier network here, so pre-login, token and auth page all answer "unavailable" and the app falls back to SMS login.
package core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.callback2.ErrorCallback;
import app.callback2.MessageCallback;
import app.callback2.NoticeCallback;
import app.callback2.StatusCallback;
import callbacks.ActionListener;
import callbacks.ConfigListener;
import config.AuthUiConfig;

public class AuthManager {
    public static final int CODE_UNAVAILABLE = 1023;
    private static final String UNAVAILABLE = "{\"code\":1023,\"message\":\"one-key login unavailable\"}";
    private static final AuthManager INSTANCE = new AuthManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ConfigListener configListener;
    private ActionListener actionListener;
    private AuthUiConfig portraitConfig;
    private AuthUiConfig landscapeConfig;
    private boolean logEnabled;
    private boolean smsEnabled = true;
    private boolean checkBoxValue;

    public static AuthManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }

    public void clearSession() {
    }

    public void setCallback(int type, MessageCallback messageCallback) {
        handler.post(() -> messageCallback.onMessage(CODE_UNAVAILABLE, UNAVAILABLE));
    }

    public void requestToken(int type, Context context, String params, ErrorCallback errorCallback) {
        handler.post(() -> errorCallback.onError(CODE_UNAVAILABLE, UNAVAILABLE));
    }

    public void requestAuthPage(boolean finish, NoticeCallback noticeCallback, StatusCallback statusCallback) {
        handler.post(() -> {
            noticeCallback.onNotice(CODE_UNAVAILABLE, UNAVAILABLE);
            statusCallback.onStatus(CODE_UNAVAILABLE, UNAVAILABLE);
        });
    }

    public void closeAuthPage() {
    }

    public void removeAllListener() {
        actionListener = null;
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setCheckBoxValue(boolean checked) {
        checkBoxValue = checked;
    }

    public void setConfigListener(ConfigListener configListener) {
        this.configListener = configListener;
    }

    public void setAuthThemeConfig(AuthUiConfig portraitConfig, AuthUiConfig landscapeConfig, AuthUiConfig dialogConfig) {
        this.portraitConfig = portraitConfig;
        this.landscapeConfig = landscapeConfig;
    }

    public void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public void setSmsEnabled(boolean enabled) {
        smsEnabled = enabled;
    }
}
