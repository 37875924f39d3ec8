/*
 * Wraps the SDK on-demand player behind PlayerApi in the same way as the live wrapper: init builds
 * and configures the player once, methods do nothing before it, and each startPlay attaches a
 * fresh VodPlayListener after stopping the previous one. currentUrl records the last started URL,
 * so a repeat request for the playing URL resumes instead of restarting.
 */
package com.shop.zhualive.lib.player;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.liteav.txcvodplayer.TextureRenderView;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import playback.PlayerListener;

final class VodPlayerImpl implements PlayerApi {
    private PlayerListener listener;
    private TXVodPlayer _vodPlayer;
    private String currentUrl;
    private VodPlayListener playListener;

    @Override
    public PlayerApi setPlayerView(TXCloudVideoView playerView) {
        if (_vodPlayer != null) _vodPlayer.setPlayerView(playerView);
        return this;
    }

    @Override
    public PlayerApi setVolume(int volume) {
        // Only muting is applied: 0 mutes, any other value unmutes, and the level itself is never
        // set.
        if (_vodPlayer != null) {
            _vodPlayer.setMute(volume == 0);
        }
        return this;
    }

    @Override
    public PlayerApi init(Context context, PlayerListener listener) {
        if (_vodPlayer == null) {
            this.listener = listener;
            _vodPlayer = new TXVodPlayer(context);
            TXVodPlayConfig playConfig = new TXVodPlayConfig();
            // Up to 5 connection retries, and a disk cache of at most 5 items in a txcache folder
            // under the app's cache directory.
            playConfig.setConnectRetryCount(5);
            playConfig.setCacheFolderPath(context.getCacheDir().getPath() + "/txcache");
            playConfig.setMaxCacheItems(5);
            _vodPlayer.setConfig(playConfig);
            _vodPlayer.setRenderMode(0);
            _vodPlayer.enableHardwareDecode(true);
        }
        return this;
    }

    @Override
    public PlayerApi startPlay(String playUrl, int type) {
        if (_vodPlayer != null) {
            // Only type 1 starts playback. Playing the same URL resumes, a different URL stops and
            // restarts, and when nothing is playing the URL always starts from scratch.
            if (type == 1) {
                if (_vodPlayer.isPlaying()) {
                    if (TextUtils.equals(currentUrl, playUrl)) {
                        _vodPlayer.resume();
                    } else {
                        currentUrl = playUrl;
                        _vodPlayer.stopPlay(true);
                        _vodPlayer.startPlay(playUrl);
                    }
                } else {
                    currentUrl = playUrl;
                    _vodPlayer.startPlay(playUrl);
                }
            }
            if (playListener != null) playListener.stop();
            if (listener != null) {
                _vodPlayer.setVodListener(playListener = new VodPlayListener(listener));
            }
        }
        return this;
    }

    @Override
    public PlayerApi pause() {
        if (_vodPlayer != null && _vodPlayer.isPlaying()) {
            _vodPlayer.pause();
        }
        return this;
    }

    @Override
    public PlayerApi resume() {
        if (_vodPlayer != null) _vodPlayer.resume();
        return this;
    }

    @Override
    public PlayerApi stop() {
        if (_vodPlayer != null) {
            _vodPlayer.stopPlay(true);
            // The casts pick each setPlayerView overload, so both the cloud view and the texture
            // view are cleared.
            _vodPlayer.setPlayerView((TXCloudVideoView) null);
            _vodPlayer.setPlayerView((TextureRenderView) null);
            _vodPlayer.setVodListener(null);
            if (playListener != null) playListener.stop();
        }
        return this;
    }
}
