// Stand-in for the XE 3D engine of the Momo SDK (com.dorviria.xeengine, native engine .so), which is not served by any registry.
package com.dorviria.xeengine;

import android.content.Context;

import com.dorviria.xeengine.deprecated.XE3DEngineDeprecated;
import com.dorviria.xeengine.xnative.XEDirector;
import com.dorviria.xeengine.xnative.XEWindow;

/**
 * runEngine always returns false, director stays null so getWindow gives null, and renders do
 * nothing; only library paths are kept, in the inherited cache.
 */
public class XE3DEngine extends XE3DEngineDeprecated {
    private static Context applicationContext;
    private final Context context;
    private XEDirector director;
    private boolean running;

    public XE3DEngine(Context context, String tag) {
        this.context = context;
        this.tag = tag;
    }

    public static void setApplicationContext(Context context) {
        applicationContext = context;
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public boolean runEngine(int width, int height) {
        running = false;
        return false;
    }

    public void clearBackground() {
    }

    public void endEngine() {
        running = false;
    }

    public void render() {
    }

    public void render(String scene) {
    }

    public XEWindow getWindow() {
        return director == null ? null : director.getWindow();
    }

    @Override
    protected XEDirector getDirector() {
        return director;
    }

    @Override
    protected boolean isRunning() {
        return running;
    }

    @Override
    public void addLibraryPath(String path) {
        librarypathCache.add(path);
    }

    @Override
    public void removeLibraryPath(String path) {
        librarypathCache.remove(path);
    }
}
