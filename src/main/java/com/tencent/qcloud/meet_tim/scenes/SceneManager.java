/*
 * Initializes TUIKitLive with the given application, which stores the application context for
 * later call handling.
 */
package com.tencent.qcloud.meet_tim.scenes;

import android.app.Application;

import com.tencent.qcloud.meet_tim.tuikit.live.TUIKitLive;

public class SceneManager {

    public static void init(Application application, String licenseUrl, String licenseKey) {
        TUIKitLive.init(application);
    }
}
