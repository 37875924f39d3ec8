/*
 * Writes debug messages under the OAID tag only while the private enabled flag is true, turning
 * null into a placeholder string.
 */
package app.oaid;

import android.util.Log;

public final class OaidLogger {

    private static boolean enabled = false;

    public static void log(Object message) {
        if (!enabled) {
            return;
        }

        if (message == null) {
            message = "<null>";
        }

        Log.d("OAID", message.toString());
    }
}
