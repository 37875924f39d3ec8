package com.galrilix.meet.application;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplication;

/**
 * Robolectric ends every test with Application.onTerminate(), which a device never calls; the
 * app's own ends the process, so under test it leaves the JVM running.
 */
@Implements(MeetApplication.class)
public class ShadowMeetApplication extends ShadowApplication {
    @Implementation
    public void onTerminate() {
    }
}
