/*
 * Process-wide singleton that owns one PlayerBuilder and is itself that builder's PlayerListener.
 * init must come first: until then the builder is null, so every setter does nothing and
 * getPlayerView returns null. Setters turn a boolean into the builder's pattern values, and player
 * events are forwarded to a listener, some falling back to a PlayerCallback.
 */
package com.shop.zhualive.lib.player;

import android.app.Application;
import android.content.Context;
import android.view.View;

import playback.PlayerCallback;
import playback.PlayerListener;

/**
 * 内部管理器，转发播放器操作和回调
 */

final class PlayerManager implements PlayerListener {
    /**
     * The holder class loads on the first getInstance call, so the instance is created lazily and
     * class initialization makes that thread-safe.
     */
    private static final class InstanceHolder {
        private static final PlayerManager instance = new PlayerManager();
    }

    static PlayerManager getInstance() {
        return InstanceHolder.instance;
    }

    private PlayerCallback callback;

    private Context appContext;

    private String title;
    private String defaultUrl;
    private String contentText;
    private int iconRes;

    private PlayerBuilder player;

    private PlayerListener listener;

    /*============ 配置 ===========*/
    public String getTitle() {
        return title;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getContentText() {
        return contentText;
    }

    public String getDefaultUrl() {
        return defaultUrl;
    }

    View getPlayerView() {
        if (player != null) return player.getPlayerView();
        return null;
    }

    /*============ 初始化 ===========*/
    PlayerManager init(Context context) {
        // Only the first call takes effect and later contexts are ignored. A non-Application
        // context is swapped for its application context so the singleton does not hold an
        // activity or service.
        if (appContext == null) {
            if (!(context instanceof Application)) {
                context = context.getApplicationContext();
            }
            appContext = context;
            // Registering this as the listener is what routes player events into the forwarding
            // methods below.
            player = PlayerBuilder.create().setContext(appContext).setListener(this);
        }
        return this;
    }

    //悬浮窗点击回调
    public void notifyEntityClicked(ZzPlayEntity entity) {
        if (callback != null) callback.onPlayEntityClick(entity);
    }

    /*============ 播放器能力 ===========*/
    PlayerManager setCacheMode(boolean liveMode) {
        // Every setter here maps true to pattern 2 and false to 1; setCacheTime passes the time
        // unchanged, so (true, 100) becomes (2, 100).
        if (player != null) player.setCacheMode(liveMode ? 2 : 1);
        return this;
    }

    PlayerManager setRenderMode(boolean liveMode) {
        if (player != null) player.setRenderMode(liveMode ? 2 : 1);
        return this;
    }

    PlayerManager setSource(String url) {
        if (player != null) player.setSource(url);
        return this;
    }

    PlayerManager setScaleMode(boolean liveMode) {
        if (player != null) player.setScaleMode(liveMode ? 2 : 1);
        return this;
    }

    PlayerManager setCacheTime(boolean liveMode, int time) {
        if (player != null) player.setCacheTime(liveMode ? 2 : 1, time);
        return this;
    }

    PlayerManager setMirror(boolean liveMode) {
        if (player != null) player.setMirror(liveMode ? 2 : 1);
        return this;
    }

    PlayerManager setMute(boolean flag) {
        if (player != null) player.setMute(flag ? 2 : 1);
        return this;
    }

    /*============ 回调转发 ===========*/
    @Override
    public void onNetworkLost(boolean live) {
        // Network loss, end and failure go to the listener when one is set and only otherwise to
        // the callback, never to both.
        if (listener != null) listener.onNetworkLost(live);
        else if (callback != null) callback.onNetworkLost(live);
    }

    @Override
    public void onPlayEnd(boolean live) {
        if (listener != null) listener.onPlayEnd(live);
        else if (callback != null) callback.onPlayEnd(live);
    }

    @Override
    public void onPlayFailed(boolean live) {
        if (listener != null) listener.onPlayFailed(live);
        else if (callback != null) callback.onPlayFailed(live);
    }

    @Override
    public void onNetSpeed(boolean live, String speed) {
        // Speed, first frame, reconnect and speed-state events have no callback fallback and are
        // dropped without a listener.
        if (listener != null) listener.onNetSpeed(live, speed);
    }

    @Override
    public void onNetSpeedNormal(boolean live) {
        if (listener != null) listener.onNetSpeedNormal(live);
    }

    @Override
    public void onFirstFrame(boolean live) {
        if (listener != null) listener.onFirstFrame(live);
    }

    @Override
    public void onReconnecting(boolean live) {
        if (listener != null) listener.onReconnecting(live);
    }

    @Override
    public void onNetSpeedLow(boolean live) {
        if (listener != null) listener.onNetSpeedLow(live);
    }
}
