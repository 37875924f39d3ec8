/*
 * Supplies an Executor for background work and a Handler for the main thread. DEFAULT builds a
 * cached thread pool and a main-looper Handler on first request, then returns those same instances
 * on later calls.
 */
package app.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public interface ThreadProvider {

    ThreadProvider DEFAULT = new ThreadProvider() {
        private Executor executor;
        private Handler handler;

        @Override
        public Executor getExecutor() {
            if (executor == null) {
                executor = Executors.newCachedThreadPool();
            }
            return executor;
        }

        @Override
        public Handler getHandler() {
            if (handler == null) {
                // Bound to the main looper, so Runnables posted through it run on the main thread.
                handler = new Handler(Looper.getMainLooper());
            }
            return handler;
        }
    };

    Executor getExecutor();

    Handler getHandler();
}
