/*
 * Translates live-player SDK events and network status bundles into PlayerListener callbacks, each
 * flagged as live. A small playState (-1 not started, 1 playing, 2 ended or failed) decides how a
 * disconnect is reported and whether status samples feed the NetSpeedMonitor or stop it.
 */
package com.shop.zhualive.lib.player;

import android.os.Bundle;

import com.blankj.utilcode.util.NetworkUtils;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;

import playback.PlayerListener;

final class LivePlayListener implements ITXLivePlayListener {
    private int playState = -1;// 1 开始播放 2 结束或出错
    private PlayerListener listener;
    private NetSpeedMonitor speedMonitor;

    public LivePlayListener(PlayerListener listener) {
        this.listener = listener;
        speedMonitor = new NetSpeedMonitor(true, listener);
    }

    /**
     * A disconnect while playing gives onNetworkLost when there is no network and onReconnecting
     * otherwise; before playback began it gives onPlayFailed; after end or failure nothing is
     * sent. The do-while(false) is only a block that break can leave, and the state always becomes
     * 2 afterward.
     */
    private void handleReconnect() {
        if (1 == playState) {//已经开始播放
            do {
                if (!NetworkUtils.isConnected()) {
                    listener.onNetworkLost(true);
                    break;
                }
                // 开始重连
                listener.onReconnecting(true);
            } while (false);
        } else if (-1 == playState) {//没开始播
            listener.onPlayFailed(true);
        }
        playState = 2;
    }

    @Override
    public void onPlayEvent(int event, Bundle param) {
        if (listener == null) return;

        if (TXLiveConstants.PLAY_EVT_PLAY_BEGIN == event) {//开始播放
            playState = 1;
        } else if (TXLiveConstants.PLAY_EVT_PLAY_END == event) {//结束播放
            playState = 2;
            listener.onPlayEnd(true);
        } else if (TXLiveConstants.PLAY_ERR_NET_DISCONNECT == event) {//网络断开
            handleReconnect();
        } else if (TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME == event) {//视频出帧
            listener.onFirstFrame(true);
        } else if (event < 0) {// 其他错误
            playState = 2;
            listener.onPlayFailed(true);
        }
    }

    @Override
    public void onNetStatus(Bundle status) {
        // Samples feed the monitor only while playing, and each status update after end or failure
        // stops it; before playback samples are ignored.
        if (playState == 1) {
            int totalSpeed = status.getInt(TXLiveConstants.NET_STATUS_NET_SPEED) / 8;//Kb/s
            String netSpeed = totalSpeed + "Kb/s";
            if (listener != null) {
                listener.onNetSpeed(true, netSpeed);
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
