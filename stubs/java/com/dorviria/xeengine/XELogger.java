// Stand-in for the XE 3D engine of the Momo SDK (com.dorviria.xeengine, native engine .so), which is not served by any registry.
package com.dorviria.xeengine;

public class XELogger {
    private final long pointer;
    private boolean logEnable;

    public XELogger(long pointer) {
        this.pointer = pointer;
    }

    public void setLogEnable(boolean enable) {
        logEnable = enable;
    }

    public void release() {
    }
}
