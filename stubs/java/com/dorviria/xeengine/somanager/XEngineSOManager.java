// Stand-in for the XE 3D engine of the Momo SDK (com.dorviria.xeengine, native engine .so), which is not served by any registry.
package com.dorviria.xeengine.somanager;

public class XEngineSOManager {
    public static boolean loadEngineSO() {
        return false;
    }

    public static void check(IXEngineSOLoader.LoaderCallback callback) {
        if (callback != null) {
            callback.onFailed("engine library not available");
        }
    }
}
