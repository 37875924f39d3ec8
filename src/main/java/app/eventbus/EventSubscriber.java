package app.eventbus;

import android.os.Looper;

import event.Event;

/**
 * Interface for subscribers to receive {@link Event}s for an event bus.
 */
public interface EventSubscriber {

    /**
     * A subscriber that ignores every event, for places that need a non-null one.
     */
    static EventSubscriber NO_OP_SUBSCRIBER = new EventSubscriber() {
        @Override
        public void onEvent(Event event) {
        }
    };

    /**
     * Set once when the interface is loaded; its value is always true.
     */
    boolean MAIN_THREAD_ENFORCED = enforceMainThread();

    /**
     * The subscriber built here throws if onEvent runs on a thread other than the main looper.
     */
    static boolean enforceMainThread() {
        new EventSubscriber() {
            @Override
            public void onEvent(Event event) {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException("Event bus " + event + " accessed from non-main thread " +
                            Looper.myLooper());
                }
            }
        };
        return true;
    }

    /**
     * Receive {@link Event}
     *
     * @param event the received {@link Event}
     */
    void onEvent(Event event);
}
