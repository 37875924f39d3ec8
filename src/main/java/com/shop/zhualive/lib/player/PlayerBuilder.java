/*
 * Abstract fluent builder that configures a player through integer pattern arguments and exposes
 * its video view. create() is the only way to obtain one and returns the package's
 * PlayerBuilderImpl. setScaleMode is package-private, so only this package can call it.
 */
package com.shop.zhualive.lib.player;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

import playback.PlayerListener;

public abstract class PlayerBuilder {
    public static PlayerBuilder create() {
        return new PlayerBuilderImpl();
    }

    public abstract PlayerBuilder setContext(Context context);

    public abstract PlayerBuilder setSource(String liveUrl);

    public abstract PlayerBuilder setRenderMode(int modePattern);

    abstract PlayerBuilder setScaleMode(int modePattern);

    public abstract PlayerBuilder setCacheMode(int modePattern);

    public abstract PlayerBuilder setMirror(int mirrorPattern);

    public abstract PlayerBuilder setMute(int mutePattern);

    public abstract PlayerBuilder setCacheTime(int modePattern, int cacheTime);

    public abstract PlayerBuilder setListener(PlayerListener listener);

    public abstract TXCloudVideoView getPlayerView();
}
