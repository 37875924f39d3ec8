/*
 * Logging contract with a plain message call and one that also carries a throwable, both taking a
 * java.util.logging level.
 */
package log.bus;

import java.util.logging.Level;

public interface Logger {
    void log(Level level, String message);

    void logWithThrowable(Level level, String message, Throwable th);
}
