package util;

import android.util.Log;

/**
 * Logs the messages joined by single spaces at debug level; no messages gives an empty line.
 */
public class LogUtils {
    public static void log(String tag, String... messages) {
        Log.d(tag, String.join(" ", messages));
    }
}
