// Stand-in for the XE 3D engine of the Momo SDK (com.dorviria.xeengine, native engine .so), which is not served by any registry.
package com.dorviria.xeengine.lua;

import com.dorviria.xeengine.xnative.XEDirector;

public class XELuaEngine {
    private final XEDirector director;
    private final long pointer;

    public XELuaEngine(XEDirector director, long pointer) {
        this.director = director;
        this.pointer = pointer;
    }

    public void release() {
    }
}
