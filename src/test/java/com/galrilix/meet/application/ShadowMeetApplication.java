package com.galrilix.meet.application;

import android.content.ComponentName;

import com.evtevex.utils.base.MyContentProvider;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * Robolectric ends every test with Application.onTerminate(), which a device never calls; the
 * app's own ends the process, so under test it leaves the JVM running.
 * A device creates MyContentProvider before Application.onCreate(); Robolectric only on first use.
 */
@Implements(MeetApplication.class)
public class ShadowMeetApplication extends ShadowApplication {
    @RealObject
    private MeetApplication app;

    @Implementation
    public void onCreate() {
        // The provider is attached before the real onCreate runs, so that code finds it already
        // created, as on a device.
        new MyContentProvider().attachInfo(app, null);
        // Binding to the downloader's separate-process service then fails at once instead of
        // waiting on a connection that never comes.
        declareComponentUnbindable(new ComponentName(app, FileDownloadService.SeparateProcessService.class));
        // @Direct runs the real MeetApplication.onCreate, not this shadow again, and only after
        // the two steps above.
        reflector(MeetApplicationReflector.class, app).onCreate();
    }

    @Implementation
    public void onTerminate() {
    }

    @ForType(MeetApplication.class)
    interface MeetApplicationReflector {
        @Direct
        void onCreate();
    }
}
