// Stand-in for the XE 3D engine of the Momo SDK (com.dorviria.xeengine, native engine .so), which is not served by any registry.
package com.dorviria.xeengine;

import android.content.Context;

public class XEnginePreferences {
    public static Context getContext() {
        return XE3DEngine.getApplicationContext();
    }

    public static void checkEngineEnv() {
    }
}
