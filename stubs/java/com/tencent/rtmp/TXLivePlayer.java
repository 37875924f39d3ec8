// Stand-in for the Tencent LiteAV SDK's TXLivePlayer (not served by the registry): no decoder or network here, so every stream reports PLAY_ERR_NET_DISCONNECT.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    public static final int PLAY_TYPE_LIVE_RTMP = 0;
    public static final int PLAY_TYPE_LIVE_RTMP_ACC = 5;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXLivePlayListener listener;
    private TXCloudVideoView view;
    private TXLivePlayConfig config;
    private boolean playing;
    private boolean mute;
    private int volume = 100;

    public TXLivePlayer(Context context) {
    }

    public void setConfig(TXLivePlayConfig config) {
        this.config = config;
    }

    public void setPlayerView(TXCloudVideoView glRootView) {
        view = glRootView;
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    public int startPlay(String playUrl, int playType) {
        playing = true;
        handler.post(() -> {
            if (!playing) return;
            playing = false;
            if (listener != null) {
                Bundle param = new Bundle();
                param.putString(TXLiveConstants.EVT_DESCRIPTION, "no player here");
                listener.onPlayEvent(TXLiveConstants.PLAY_ERR_NET_DISCONNECT, param);
            }
        });
        return 0;
    }

    public int stopPlay(boolean isNeedClearLastImg) {
        playing = false;
        return 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * Empty in this stub, as is resume below, whereas the SDK's TXLivePlayer pauses and resumes
     * the playing stream.
     */
    public void pause() {
    }

    public void resume() {
    }

    public void setRenderMode(int mode) {
    }

    public void setRenderRotation(int rotation) {
    }

    /**
     * Always false here, whatever is passed; the SDK's player switches hardware decoding and
     * returns whether that succeeded.
     */
    public boolean enableHardwareDecode(boolean enable) {
        return false;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }
}
