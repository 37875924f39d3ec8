/*
 * Finds the name of the current process. API 28 and later ask Application directly. Older versions
 * match this pid among the running app processes, and if that throws, they read
 * /proc/<pid>/cmdline instead.
 */
package com.galrilix.meet.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

public class ProcessUtil {

    /**
     * Android P新增方法，进程名称可以直接获取
     * Android P以下通过ActivityManager获取
     */
    public static String getCurrentProcessName(Application application) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        try {
            int pid = android.os.Process.myPid();
            String processName = "";
            ActivityManager manager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
            // The last matching entry wins, and if no entry matches, the result is an empty
            // string, not null.
            for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
                if (process.pid == pid) {
                    processName = process.processName;
                }
            }
            return processName;
        } catch (Exception e) {
            // This fallback returns null if the proc file cannot be read.
            return readProcessNameFromProc();
        }
    }

    /**
     * 通过读取/proc/pid/cmdline 获得当前进程的进程名
     */
    private static String readProcessNameFromProc() {
        try {
            File cmdline = new File("/proc/" + android.os.Process.myPid() + "/cmdline");
            BufferedReader reader = new BufferedReader(new FileReader(cmdline));
            // cmdline ends in NUL characters, and trim removes them because it strips every
            // leading and trailing char at or below a space.
            String processName = reader.readLine().trim();
            reader.close();
            return processName;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }
}
