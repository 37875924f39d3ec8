/*
 * Supplies background executors for the app, and getFixedPool is its only public way in, returning
 * a pool of five threads. Each of those threads lowers its own priority before it takes its first
 * task. The nested executors wrap either a main-looper Handler or a ThreadPoolExecutor. The two
 * pools share one naming ThreadFactory, and each of the three quietly ignores a null Runnable
 * instead of passing it on.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ExecutorProvider {
    /**
     * Read once at class load from the runtime's processor count; CpuExecutor uses it for both
     * core and maximum pool size.
     */
    private static int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final ThreadFactory THREAD_FACTORY = new ThreadFactory() {
        // Shared by the CPU and IO pools, so thread names run in one sequence across both: the
        // first thread made by either gets #1, the next #2, and so on.
        private final AtomicInteger counter = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable runnable) {
            return new Thread(runnable, "AppExecutor #" + this.counter.getAndIncrement());
        }
    };
    private static ExecutorService FIXED_POOL = Executors.newFixedThreadPool(5, new ThreadFactory() {
        @Override
        public Thread newThread(final Runnable runnable) {
            // the priority is lowered inside the new thread, not on the caller
            Thread result = new Thread(new Runnable() {
                @Override
                public void run() {
                    // This runs once per pool thread, when the worker starts, so the lowered
                    // priority then applies to every task that worker runs afterward.
                    android.os.Process.setThreadPriority(10);
                    runnable.run();
                }
            }, "AppExecutor");
            return result;
        }
    });

    private static final class MainExecutor implements Executor {
        private Handler handler;

        private MainExecutor() {
            // Bound to the main looper, so posted tasks run on the UI thread in the order they
            // were posted, whatever thread calls execute.
            this.handler = new Handler(Looper.getMainLooper());
        }

        @Override
        public void execute(Runnable runnable) {
            if (runnable != null) {
                this.handler.post(runnable);
            }
        }
    }

    private static final class CpuExecutor implements Executor {
        private ThreadPoolExecutor pool;

        private CpuExecutor() {
            // Core and maximum size are equal and the queue is unbounded, so the pool stays at
            // CPU_COUNT threads and extra tasks wait in the queue rather than being rejected.
            this.pool = new ThreadPoolExecutor(ExecutorProvider.CPU_COUNT, ExecutorProvider.CPU_COUNT, 30, TimeUnit.SECONDS, new LinkedBlockingDeque(), ExecutorProvider.THREAD_FACTORY);
        }

        @Override
        public void execute(Runnable runnable) {
            if (runnable != null) {
                this.pool.execute(runnable);
            }
        }
    }

    private static final class IoExecutor implements Executor {
        private ThreadPoolExecutor pool;

        private IoExecutor() {
            // Same shape as the CPU pool but fixed at 64 threads, so up to 64 tasks run at once
            // and the rest queue.
            this.pool = new ThreadPoolExecutor(64, 64, 30, TimeUnit.SECONDS, new LinkedBlockingDeque(), ExecutorProvider.THREAD_FACTORY);
        }

        @Override
        public void execute(Runnable runnable) {
            if (runnable != null) {
                this.pool.execute(runnable);
            }
        }
    }

    static {
        new MainExecutor();
        new CpuExecutor();
        new IoExecutor();
    }

    public static ExecutorService getFixedPool() {
        return FIXED_POOL;
    }

}
