// Stand-in for the China Mobile one-key-login SDK's GenAuthnHelper (com.cmic.gen.sdk, local SDK, not served by the registry): only the debug switch.
package com.cmic.gen.sdk.auth;

public class GenAuthnHelper {
    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }
}
