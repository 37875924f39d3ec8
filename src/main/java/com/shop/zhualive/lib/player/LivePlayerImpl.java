/*
 * Wraps the SDK live player behind PlayerApi, and init must run first, since every other method
 * does nothing while the player is null. Init builds and configures the player once and keeps the
 * first listener. Each startPlay swaps in a fresh LivePlayListener that turns SDK events into
 * listener callbacks, and stop detaches view and listener while keeping the player for reuse.
 */
package com.shop.zhualive.lib.player;

import android.content.Context;

import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import playback.PlayerListener;

final class LivePlayerImpl implements PlayerApi {
    private PlayerListener listener;
    private TXLivePlayer _livePlayer;
    private LivePlayListener playListener;

    @Override
    public com.shop.zhualive.lib.player.PlayerApi setPlayerView(TXCloudVideoView playerView) {
        if (_livePlayer != null) _livePlayer.setPlayerView(playerView);
        return this;
    }

    @Override
    public PlayerApi setVolume(int volume) {
        // A volume of 0 also mutes; any other value unmutes.
        if (_livePlayer != null) {
            _livePlayer.setVolume(volume);
            _livePlayer.setMute(volume == 0);
        }
        return this;
    }

    @Override
    public PlayerApi init(Context context, PlayerListener listener) {
        // Later calls with another context or listener are ignored because the player already
        // exists.
        if (_livePlayer == null) {
            _livePlayer = new TXLivePlayer(context);
            this.listener = listener;
            TXLivePlayConfig _mLivePlayConfig = new TXLivePlayConfig();
            // Auto-adjusted caching with both bounds set to 1 keeps the cache time pinned at that
            // single value.
            _mLivePlayConfig.setAutoAdjustCacheTime(true);
            _mLivePlayConfig.setMinAutoAdjustCacheTime(1);
            _mLivePlayConfig.setMaxAutoAdjustCacheTime(1);
            _livePlayer.setConfig(_mLivePlayConfig);
            _livePlayer.setRenderMode(0);
            _livePlayer.setRenderRotation(0);
            _livePlayer.enableHardwareDecode(true);
        }
        return this;
    }

    @Override
    public PlayerApi startPlay(String playUrl, int type) {
        if (_livePlayer != null) {
            // Type 2 plays plain RTMP and type 3 the accelerated RTMP mode, stopping a running
            // stream first; any other type starts nothing, yet the listener below is still
            // replaced.
            if (type == 2) {
                if (_livePlayer.isPlaying()) {
                    _livePlayer.stopPlay(true);
                }
                _livePlayer.startPlay(playUrl, TXLivePlayer.PLAY_TYPE_LIVE_RTMP);
            } else if (type == 3) {
                if (_livePlayer.isPlaying()) {
                    _livePlayer.stopPlay(true);
                }
                _livePlayer.startPlay(playUrl, TXLivePlayer.PLAY_TYPE_LIVE_RTMP_ACC);
            }
            // A new listener wrapper is attached on every startPlay, resetting its play state and
            // speed monitor; the old wrapper's monitor is stopped.
            if (playListener != null) playListener.stop();
            // Without a listener from init no play listener is attached, so no events are
            // reported.
            if (listener != null) {
                _livePlayer.setPlayListener(playListener = new LivePlayListener(listener));
            }
        }
        return this;
    }

    @Override
    public PlayerApi pause() {
        // Pausing is skipped unless the player reports it is playing.
        if (_livePlayer != null && _livePlayer.isPlaying()) {
            _livePlayer.pause();
        }
        return this;
    }

    @Override
    public PlayerApi resume() {
        if (_livePlayer != null) _livePlayer.resume();
        return this;
    }

    @Override
    public PlayerApi stop() {
        if (_livePlayer != null) {
            _livePlayer.stopPlay(true);
            _livePlayer.setPlayerView(null);
            _livePlayer.setPlayListener(null);
            if (playListener != null) playListener.stop();
        }
        return this;
    }
}
