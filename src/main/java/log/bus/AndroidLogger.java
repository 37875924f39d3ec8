/*
 * Sends log calls to android.util.Log under one fixed tag, picking the Log method from the
 * java.util.logging level. SEVERE goes to error, WARNING to warn, INFO to info and CONFIG to
 * debug.
 */
package log.bus;

import android.util.Log;

import java.util.logging.Level;

public class AndroidLogger implements Logger {
    @Override
    public void log(Level level, String message) {
        if (level == Level.SEVERE) {
            Log.e("[LiveEventBus]", message);
        } else if (level == Level.WARNING) {
            Log.w("[LiveEventBus]", message);
        } else if (level == Level.INFO) {
            Log.i("[LiveEventBus]", message);
        } else if (level == Level.CONFIG) {
            Log.d("[LiveEventBus]", message);
        } else if (level != Level.OFF) {
            Log.v("[LiveEventBus]", message);
        }
    }

    @Override
    public void logWithThrowable(Level level, String message, Throwable throwable) {
        if (level == Level.SEVERE) {
            Log.e("[LiveEventBus]", message, throwable);
        } else if (level == Level.WARNING) {
            Log.w("[LiveEventBus]", message, throwable);
        } else if (level == Level.INFO) {
            Log.i("[LiveEventBus]", message, throwable);
        } else if (level == Level.CONFIG) {
            Log.d("[LiveEventBus]", message, throwable);
        } else if (level != Level.OFF) {
            Log.v("[LiveEventBus]", message, throwable);
        }
    }
}
