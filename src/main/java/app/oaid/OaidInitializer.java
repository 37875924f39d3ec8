/*
 * Runs OaidHelper.init at most once per loaded class, using double-checked locking on a volatile
 * flag so later calls skip the lock.
 */
package app.oaid;

import android.app.Application;

public final class OaidInitializer {

    private static volatile boolean initialized;

    private OaidInitializer() {
    }

    public static void initialize(Application application) {
        if (initialized) {
            return;
        }
        synchronized (OaidInitializer.class) {
            // Rechecked under the lock so two threads that both passed the first check do not both
            // run init; if init throws, the flag stays false and a later call retries.
            if (!initialized) {
                OaidHelper.init(application);
                initialized = true;
            }
        }
    }
}
