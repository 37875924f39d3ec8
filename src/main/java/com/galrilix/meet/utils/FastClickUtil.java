/*
 * Guards against repeated taps by comparing each call with the time of the previous call to any
 * caller.
 */
package com.galrilix.meet.utils;

import android.util.Log;

public class FastClickUtil {

    private static final String TAG = "j";

    private static long lastClickTime;

    /**
     * 防止400毫秒内连续点击
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        // The first call sees a last time of 0 and returns false, and every call, fast or not,
        // moves the stored time forward.
        boolean isFastClick = time - lastClickTime <= 400;
        Log.e(TAG, "log_common_FastClickUtil : "+(time - lastClickTime) );
        lastClickTime = time;
        return isFastClick;
    }
}
