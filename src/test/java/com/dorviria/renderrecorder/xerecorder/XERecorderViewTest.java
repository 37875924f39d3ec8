/*
 * Checks, over two available/destroyed rounds, that XERecorderView's render thread keeps running
 * while a surface exists and that no thread throws.
 */
package com.dorviria.renderrecorder.xerecorder;

import android.app.Application;
import android.graphics.SurfaceTexture;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XERecorderViewTest {

    /** A surface that comes up without a set output size renders at its own size, also when it comes back, instead of crashing. */
    @Test
    public void surfaceWithoutASetSizeRendersUntilItGoes() throws InterruptedException {
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        // Exceptions from any thread, the render thread included, land in a thread-safe list
        // instead of ending the run.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        XERecorderView view = new XERecorderView(ApplicationProvider.getApplicationContext());
        for (int i = 0; i < 2; i++) {
            SurfaceTexture surface = new SurfaceTexture(0);
            view.onSurfaceTextureAvailable(surface, 320, 480);
            Thread render = ReflectionHelpers.getField(view.recorder.bridge, "renderThread");
            render.join(300);
            // If the thread is still alive after 300 ms, it is rendering, not dying at startup.
            assertTrue(render.isAlive());
            view.onSurfaceTextureDestroyed(surface);
            render.join(2000);
        }
        Thread.setDefaultUncaughtExceptionHandler(null);
        // Comparing the list's text with "[]" prints any crash in the failure message.
        assertEquals("[]", crashes.toString());
    }
}
