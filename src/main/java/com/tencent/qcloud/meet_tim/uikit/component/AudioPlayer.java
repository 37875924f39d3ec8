/*
 * Singleton that plays one audio file at a time and reports to a callback exactly once whether
 * playback completed. startPlay stops any current playback first. finish releases the player and
 * fires, then clears, the callback whether playback ends, errors, fails to start or is stopped.
 */
package com.tencent.qcloud.meet_tim.uikit.component;

import android.media.MediaPlayer;

import com.tencent.qcloud.meet_tim.uikit.utils.TUIKitLog;

public class AudioPlayer {

    private static final String TAG = AudioPlayer.class.getSimpleName();
    private static final AudioPlayer sInstance = new AudioPlayer();

    public interface Callback {
        void onCompletion(Boolean success);
    }

    private MediaPlayer mPlayer;
    private Callback mPlayCallback;

    public static AudioPlayer getInstance() {
        return sInstance;
    }

    public void startPlay(String filePath, Callback callback) {
        // The previous playback's callback is told false before the new callback replaces it.
        stopPlay();
        mPlayCallback = callback;
        try {
            mPlayer = new MediaPlayer();
            mPlayer.setDataSource(filePath);
            mPlayer.setOnCompletionListener(mp -> finish(true));
            mPlayer.setOnErrorListener((mp, what, extra) -> {
                finish(false);
                // Returning true marks the error handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            });
            // prepare is synchronous and blocks the calling thread while the source loads.
            mPlayer.prepare();
            mPlayer.start();
        } catch (Exception e) {
            TUIKitLog.w(TAG, "startPlay failed: " + e.getMessage());
            // A bad path or a prepare failure reports false through the same path as a playback
            // error.
            finish(false);
        }
    }

    public void stopPlay() {
        finish(false);
    }

    public boolean isPlaying() {
        return mPlayer != null && mPlayer.isPlaying();
    }

    private void finish(boolean success) {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        // The callback is cleared before it runs, so a callback that starts new playback keeps its
        // own new callback.
        Callback callback = mPlayCallback;
        mPlayCallback = null;
        if (callback != null) {
            callback.onCompletion(success);
        }
    }
}
