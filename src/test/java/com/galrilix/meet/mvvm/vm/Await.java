package com.galrilix.meet.mvvm.vm;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Bounded waits for work on the network threads and the main looper (test helper). */
public final class Await {
    private Await() {
    }

    public static boolean until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(100);
        }
        return false;
    }

    /** The next started activity of the given class, skipping others; null after 10 s. */
    public static Intent started(Class<?> type) throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        Intent[] found = new Intent[1];
        until(() -> {
            for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }
}
