/*
 * Turns the recorded-video player's event codes into PlayerListener calls, each with false as its
 * first argument, and feeds network speed samples to a NetSpeedMonitor while playback runs.
 * playState starts at -1, becomes 1 on play begin, and becomes 2 on play end, on a disconnect or
 * on any other negative event. onNetStatus reads playState to choose between sampling the speed
 * and stopping the monitor.
 */
package com.shop.zhualive.lib.player;

import android.os.Bundle;

import com.blankj.utilcode.util.NetworkUtils;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;

import playback.PlayerListener;

/**
 * LivePlayListener's counterpart for recorded playback: the same events, reported with live false.
 */
final class VodPlayListener implements ITXVodPlayListener {
    private int playState = -1;// 1 开始播放 2 结束或出错
    private PlayerListener listener;
    private NetSpeedMonitor speedMonitor;

    public VodPlayListener(PlayerListener listener) {
        this.listener = listener;
        speedMonitor = new NetSpeedMonitor(false, listener);
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        if (listener == null) return;

        if (TXLiveConstants.PLAY_EVT_PLAY_BEGIN == event) {
            playState = 1;
        } else if (TXLiveConstants.PLAY_EVT_PLAY_END == event) {
            playState = 2;
            listener.onPlayEnd(false);
        } else if (TXLiveConstants.PLAY_ERR_NET_DISCONNECT == event) {
            // A drop during playback is reported as lost network or as reconnecting, depending on
            // whether the device still has a connection. A drop before playback began is reported
            // as a failure. Once playback has ended (state 2), nothing more is reported. This
            // branch comes before the event < 0 branch, so a disconnect never falls through to it.
            if (1 == playState) {
                if (!NetworkUtils.isConnected()) {
                    listener.onNetworkLost(false);
                } else {
                    listener.onReconnecting(false);
                }
            } else if (-1 == playState) {
                listener.onPlayFailed(false);
            }
            playState = 2;
        } else if (TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME == event) {
            listener.onFirstFrame(false);
        } else if (event < 0) {
            playState = 2;
            listener.onPlayFailed(false);
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
        if (playState == 1) {
            // The raw speed is divided by 8 in integer arithmetic; for example, a reading of 1600
            // is reported as "200Kb/s".
            int totalSpeed = status.getInt(TXLiveConstants.NET_STATUS_NET_SPEED) / 8;//Kb/s
            if (listener != null) {
                listener.onNetSpeed(false, totalSpeed + "Kb/s");
            }
            speedMonitor.onSpeedSample(totalSpeed);
        } else if (playState == 2) {
            speedMonitor.stop();
        }
    }

    void stop() {
        speedMonitor.stop();
    }
}
