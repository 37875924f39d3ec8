// Stand-in for the XE 3D engine of the Momo SDK (com.dorviria.xeengine, native engine .so), which is not served by any registry.
package com.dorviria.xeengine.xnative;

public class XEEventDispatcher {
    private final XEDirector director;
    private final long pointer;

    public XEEventDispatcher(XEDirector director, long pointer) {
        this.director = director;
        this.pointer = pointer;
    }

    public void release() {
    }
}
