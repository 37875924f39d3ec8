/*
 * Reports whether this app's process is in the foreground by scanning the running-process list
 * from ActivityManager.
 */
package com.tencent.qcloud.meet_tim.tuikit.live.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class UIUtil {

    public static boolean isAppRunningForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing service or a null process list counts as not in the foreground.
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager == null ? null : activityManager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // A process matches only when it has foreground importance and its name equals this
            // app's process name.
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && process.processName.equals(context.getApplicationInfo().processName)) {
                return true;
            }
        }
        return false;
    }
}
