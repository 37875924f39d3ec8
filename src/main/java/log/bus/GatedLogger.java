/*
 * Wraps another Logger and passes both kinds of call through only while enabled is true.
 */
package log.bus;

import java.util.logging.Level;

public class GatedLogger implements Logger {
    private Logger delegate;
    /**
     * Starts true; whenever it is false, calls are dropped before they reach the delegate.
     */
    private boolean enabled = true;

    public GatedLogger(Logger delegate) {
        this.delegate = delegate;
    }

    @Override
    public void log(Level level, String message) {
        if (this.enabled) {
            this.delegate.log(level, message);
        }
    }

    @Override
    public void logWithThrowable(Level level, String message, Throwable th) {
        if (this.enabled) {
            this.delegate.logWithThrowable(level, message, th);
        }
    }
}
