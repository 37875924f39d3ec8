/*
 * Error-logging entry points; both e overloads have empty bodies, so calls have no effect.
 */
package com.evtevex.utils.util;

public class LogUtils {
    public static final boolean ENABLE = false;
    private static final String TAG = "SlaShare";

    public static void e(String msg) {
    }

    public static void e(Throwable ex) {
    }
}
