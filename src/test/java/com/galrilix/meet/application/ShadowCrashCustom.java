package com.galrilix.meet.application;

import com.evtevex.utils.exception.CrashCustom;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * InitApp starts CrashCustom.initCrashHandler(), which posts a runnable that restarts
 * Looper.loop() on the main thread for ever; a Robolectric host can never get its main looper
 * back from that, so under test the call does nothing.
 */
@Implements(CrashCustom.class)
public class ShadowCrashCustom {
    /**
     * The body is empty, so the handler is never installed and the main looper stays under
     * Robolectric's control.
     */
    @Implementation
    public void initCrashHandler() {
    }
}
