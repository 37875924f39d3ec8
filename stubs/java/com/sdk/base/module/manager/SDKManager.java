// Stand-in for the China Telecom one-key-login SDK's SDKManager (com.sdk.base, local SDK, not served by the registry): only the debug switch.
package com.sdk.base.module.manager;

public class SDKManager {
    private static boolean debug;

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }
}
