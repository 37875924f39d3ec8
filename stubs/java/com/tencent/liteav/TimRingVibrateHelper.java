// Stand-in for the TUICalling module's com.tencent.liteav.TimRingVibrateHelper: message ring and vibration through the platform services.
package com.tencent.liteav;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Vibrator;

import com.blankj.utilcode.util.Utils;

public class TimRingVibrateHelper {

    private static final TimRingVibrateHelper sInstance = new TimRingVibrateHelper();

    private MediaPlayer mMediaPlayer;

    public static TimRingVibrateHelper getInstance() {
        return sInstance;
    }

    public void startMessageRing() {
        stopRing();
        mMediaPlayer = MediaPlayer.create(Utils.getApp(), RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
        }
    }

    public void startMessageVibrator() {
        Vibrator vibrator = (Vibrator) Utils.getApp().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(300);
        }
    }

    public void stopRing() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.stop();
        }
    }

    public void releaseMediaPlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
