// Stand-in for the China Unicom one-key-login SDK's UniAccountHelper (com.unikuwei.mianmi, local SDK, not served by the registry): only the log switch.
package com.unikuwei.mianmi.account.shield;

public class UniAccountHelper {
    private static final UniAccountHelper INSTANCE = new UniAccountHelper();
    private boolean logEnable;

    public static UniAccountHelper getInstance() {
        return INSTANCE;
    }

    public void setLogEnable(boolean enable) {
        logEnable = enable;
    }
}
