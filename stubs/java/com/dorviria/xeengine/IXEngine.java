// Stand-in for the XE 3D engine of the Momo SDK (com.dorviria.xeengine, native engine .so), which is not served by any registry.
package com.dorviria.xeengine;

public interface IXEngine {
    void addLibraryPath(String path);

    void removeLibraryPath(String path);
}
