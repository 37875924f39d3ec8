/*
 * Forwards a message with a caller-chosen tag to Android's log at error level.
 */
package log;

import android.util.Log;

public class Logger {
    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
