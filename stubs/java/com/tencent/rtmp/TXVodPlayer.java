// Stand-in for the Tencent LiteAV SDK's TXVodPlayer (not served by the registry): no decoder or network here, so every video reports PLAY_ERR_NET_DISCONNECT.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.liteav.txcvodplayer.TextureRenderView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener listener;
    private TXCloudVideoView view;
    private TextureRenderView textureView;
    private TXVodPlayConfig config;
    private boolean playing;
    private boolean mute;

    public TXVodPlayer(Context context) {
    }

    public void setConfig(TXVodPlayConfig config) {
        this.config = config;
    }

    public void setPlayerView(TXCloudVideoView glRootView) {
        view = glRootView;
    }

    public void setPlayerView(TextureRenderView textureRenderView) {
        textureView = textureRenderView;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public int startPlay(String playUrl) {
        playing = true;
        handler.post(() -> {
            if (!playing) return;
            playing = false;
            if (listener != null) {
                Bundle param = new Bundle();
                param.putString(TXLiveConstants.EVT_DESCRIPTION, "no player here");
                listener.onPlayEvent(this, TXLiveConstants.PLAY_ERR_NET_DISCONNECT, param);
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
     * Empty in this stub, as is resume below, whereas the SDK's TXVodPlayer pauses and resumes the
     * playing video.
     */
    public void pause() {
    }

    public void resume() {
    }

    public void setRenderMode(int mode) {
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
}
