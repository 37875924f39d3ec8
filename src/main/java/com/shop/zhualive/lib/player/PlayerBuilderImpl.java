package com.shop.zhualive.lib.player;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

import playback.PlayerListener;

/**
 * Drives LivePlayerImpl (pattern 2) or VodPlayerImpl (pattern 1) on one shared view, as the
 * service calls it: setRenderMode resumes, setCacheMode pauses, setMute stops, and a play is
 * setSource, setCacheTime (volume), setScaleMode (view) and setMirror (start).
 */
final class PlayerBuilderImpl extends PlayerBuilder {
    private final PlayerApi livePlayer = new LivePlayerImpl();
    private final PlayerApi vodPlayer = new VodPlayerImpl();
    private Context context;
    private PlayerListener listener;
    private TXCloudVideoView playerView;
    private String source;

    private PlayerApi player(int modePattern) {
        // Pattern 2 picks the live player. Every other value, not just 1, picks the vod player.
        PlayerApi player = modePattern == 2 ? livePlayer : vodPlayer;
        // Before setContext the player is returned without init. After it, every call re-runs init
        // with the current context and listener.
        return context == null ? player : player.init(context, listener);
    }

    @Override
    public PlayerBuilder setContext(Context context) {
        this.context = context;
        // Each setContext makes a new view. Players keep the old view until setScaleMode runs
        // again.
        playerView = new TXCloudVideoView(context);
        return this;
    }

    @Override
    public PlayerBuilder setSource(String liveUrl) {
        source = liveUrl;
        return this;
    }

    @Override
    public PlayerBuilder setRenderMode(int modePattern) {
        player(modePattern).resume();
        return this;
    }

    @Override
    PlayerBuilder setScaleMode(int modePattern) {
        player(modePattern).setPlayerView(playerView);
        return this;
    }

    @Override
    public PlayerBuilder setCacheMode(int modePattern) {
        player(modePattern).pause();
        return this;
    }

    @Override
    public PlayerBuilder setMirror(int mirrorPattern) {
        // Plays the url stored by setSource. mirrorPattern both picks the player and is passed to
        // startPlay.
        player(mirrorPattern).startPlay(source, mirrorPattern);
        return this;
    }

    @Override
    public PlayerBuilder setMute(int mutePattern) {
        player(mutePattern).stop();
        return this;
    }

    @Override
    public PlayerBuilder setCacheTime(int modePattern, int cacheTime) {
        // cacheTime is passed on as the volume.
        player(modePattern).setVolume(cacheTime);
        return this;
    }

    @Override
    public PlayerBuilder setListener(PlayerListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public TXCloudVideoView getPlayerView() {
        return playerView;
    }
}
