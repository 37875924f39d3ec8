/*
 * Common fluent interface for the live and on-demand players; in the shown implementations type 1
 * starts on-demand playback, 2 and 3 live RTMP, and calls before init do nothing.
 */
package com.shop.zhualive.lib.player;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

import playback.PlayerListener;

/**
 * 内部kit，抽象对不同播放器的直播和录播操作
 */

interface PlayerApi {
    PlayerApi init(Context context, PlayerListener listener);

    PlayerApi setPlayerView(TXCloudVideoView playerView);

    PlayerApi startPlay(String url, int type);

    PlayerApi resume();

    PlayerApi pause();

    PlayerApi stop();

    PlayerApi setVolume(int volume);
}
