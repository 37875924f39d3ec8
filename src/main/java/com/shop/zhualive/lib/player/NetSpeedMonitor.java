/*
 * Watches speed samples in windows of 20 and tells the listener when a window's average falls
 * below 100 or is back at 100 or more. A Handler bound to the creating thread's Looper repeats the
 * low-speed report every 30 seconds until a good window or stop() clears its queue.
 */
package com.shop.zhualive.lib.player;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import playback.PlayerListener;

final class NetSpeedMonitor {
    /**
     * Held weakly, so the monitor does not keep the listener alive; callbacks are skipped once it
     * is collected.
     */
    private WeakReference<PlayerListener> listenerRef;

    private boolean live;
    private int sampleCount = 0;
    private long totalSpeed = 0;
    /**
     * True while the 30-second low-speed loop is queued, so another low window does not start a
     * second loop.
     */
    private boolean pending = false;

    NetSpeedMonitor(boolean live, PlayerListener listener) {
        this.live = live;
        this.listenerRef = new WeakReference<>(listener);
    }

    private void reset() {
        sampleCount = 0;
        totalSpeed = 0;
        pending = false;
        if (handler != null) handler.removeCallbacksAndMessages(null);
    }


    private void scheduleReport() {
        if (pending) return;
        pending = true;

        if (handler == null) return;
        handler.sendEmptyMessage(UPLOAD_NET_SPEED);
    }

    void onSpeedSample(int totalSpeed) {

        // Samples are summed until 20 are counted; the next call averages them and starts a new
        // window without adding its own value. Twenty samples of 80 give 1600 / 20 = 80, starting
        // the low report; an average of 120 cancels the loop and sends the normal notice, again
        // after every good window.
        if (sampleCount >= 20) {
            long averageSpeed = this.totalSpeed / sampleCount;
            if (averageSpeed < 100) {
                scheduleReport();
            } else {
                reset();
                if (handler != null) {
                    handler.sendEmptyMessage(AUTO_TO_HEARTBEAT);
                }
            }
            sampleCount = 0;
            this.totalSpeed = 0;
        } else {
            sampleCount++;
            this.totalSpeed += totalSpeed;
        }
    }

    void stop() {
        reset();
    }

    /*============= 网速回调 =================*/
    private static final int AUTO_TO_HEARTBEAT = 102;// 平均网速恢复
    private static final int UPLOAD_NET_SPEED = 100;// 网速过低，每 30 秒回调一次
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == UPLOAD_NET_SPEED) {
                sendEmptyMessageDelayed(UPLOAD_NET_SPEED, 30 * 1000);
                PlayerListener listener = listenerRef.get();
                if (listener != null) listener.onNetSpeedLow(live);
            } else if (msg.what == AUTO_TO_HEARTBEAT) {
                PlayerListener listener = listenerRef.get();
                if (listener != null) listener.onNetSpeedNormal(live);
            }

        }
    };
}
