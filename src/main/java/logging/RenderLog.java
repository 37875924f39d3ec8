/*
 * Wraps android.util.Log at debug and error levels; the Throwable form logs the full stack trace
 * under the fixed RenderLog tag.
 */
package logging;

import android.util.Log;

public class RenderLog {
    private static final String TAG = "RenderLog";

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void error(Throwable t) {
        Log.e(TAG, Log.getStackTraceString(t));
    }
}
