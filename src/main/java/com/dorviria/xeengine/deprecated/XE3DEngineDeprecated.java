/*
 * Shared base for engine implementations that keeps older entry points by forwarding them to the
 * XEDirector a subclass returns from getDirector(). The native engine library is loaded once when
 * the class initialises, and both static loaders repeat that same call. Most scene calls go to the
 * director's scene filter manager: some only while the subclass's isRunning() is true, others with
 * no guard, while director-level calls check getDirector() for null instead. Search paths are
 * built by joining libraryPath and a relative path with "/", so setLibraryPath must come before
 * addSearchPath or removeSearchPath.
 */
package com.dorviria.xeengine.deprecated;

import android.text.TextUtils;

import com.dorviria.xeengine.IXEngine;
import com.dorviria.xeengine.somanager.XEngineSOManager;
import com.dorviria.xeengine.xnative.XEDirector;
import com.dorviria.xeengine.xnative.XEEventDispatcher;
import com.dorviria.xeengine.xnative.XEMessageManager;
import com.dorviria.xeengine.xnative.XESystemEventDispatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 这个类只是作为通用方法的抽取, 不应该作为外部调用
 */
public abstract class XE3DEngineDeprecated implements IXEngine {

    static {
        // Runs at class initialisation, so the load is attempted before any instance or static
        // method here is used; its boolean result is ignored.
        XEngineSOManager.loadEngineSO();
    }

    @Deprecated
    public static boolean loadEngineSo() {
        return XEngineSOManager.loadEngineSO();
    }

    @Deprecated
    public static boolean loadLuaEngineSo() {
        // Makes the same call as loadEngineSo, so it loads nothing separate.
        return XEngineSOManager.loadEngineSO();
    }


    @Deprecated
    protected String tag;

    @Deprecated
    protected String libraryPath;
    @Deprecated
    protected List<String> librarypathCache = new ArrayList<>();

    protected abstract XEDirector getDirector();

    @Deprecated
    protected List<Runnable> taskCache = new ArrayList<>();

    /**
     * Kept as a no-op, so neither flag has any effect.
     */
    @Deprecated
    public void activeARSupport(boolean is60FacePoint, boolean enable) {}

    @Deprecated
    public void dispatchMessage(String message) {}

    /**
     * 添加资源加载目录
     *
     * @param relatePath 相对于{@link #setLibraryPath(String)}的路径
     */
    @Deprecated
    public void addSearchPath(String relatePath) {
        if (!TextUtils.isEmpty(relatePath)) {
            // Empty or null paths are skipped; otherwise, for example, libraryPath "/a/res" and
            // "scene" give "/a/res/scene", and if setLibraryPath was never called the result is
            // "null/scene".
            addLibraryPath(libraryPath + "/" + relatePath);
        }
    }

    @Deprecated
    public void removeSearchPath(String relatePath) {
        if (!TextUtils.isEmpty(relatePath)) {
            // Rebuilds the path the same way as addSearchPath, so the removal matches only if
            // libraryPath hasn't changed since the add.
            removeLibraryPath(libraryPath + "/" + relatePath);
        }
    }

    @Deprecated
    public void registerMessageSendListener(XEMessageManager.IMessageSendListener listener) {}

    @Deprecated
    public void unRegisterMessageSendListener(XEMessageManager.IMessageSendListener listener) {}

    @Deprecated
    public void removeAllSearchPath() {

    }

    /**
     * 是否允许引擎更新
     */
    @Deprecated
    protected boolean tickEnable = true;

    /**
     * 设置是否允许引擎更新
     *
     * @param tickEnable true，允许更新，false,不允许
     */
    @Deprecated
    public void setTickEnable(boolean tickEnable) {
        // Only stores the flag; nothing in this class reads it except isTickEnable().
        this.tickEnable = tickEnable;
    }

    @Deprecated
    public boolean isTickEnable() {
        return tickEnable;
    }

    @Deprecated
    public void updateRelationLocation(float[] mat4, String relationIndex) {
        // Has no isRunning() or null guard, so getDirector() must already return a director or
        // this throws a NullPointerException.
        getDirector().getSceneFilterManager().updateRelationLocation(mat4, relationIndex);
    }

    /**
     * update relation location with track id
     */
    @Deprecated
    public void updateRelationLocationWithTrackId(int trackIndex, float[] mat4, String relationIndex) {
        getDirector().getSceneFilterManager().updateRelationLocationWithTrackId(trackIndex, mat4, relationIndex);
    }

    /**
     * 获取模型location信息
     */
    @Deprecated
    public float[] getActorLocationFrame(String relationIndex) {
        return getDirector().getSceneFilterManager().getActorLocationFrame(relationIndex);
    }

    @Deprecated
    public void enableRecording(boolean enable) {
        if (isRunning()) {
            // Ignored while not running, so a call made before the engine starts is lost rather
            // than queued.
            getDirector().getSceneFilterManager().setBeginRecord(enable);
        }
    }

    @Deprecated
    public void tickTimeLineAndFrameSequence(float tickMs, int frameWidth, String relationIndex) {
        getDirector().getSceneFilterManager().tickTimeLineAndFrameSequence(tickMs, frameWidth, relationIndex);
    }

    @Deprecated
    public void loadSceneWithId(String sceneId, String scenePath) {
        if (isRunning()) {
            // Dropped when not running; the scene isn't remembered for a later load.
            getDirector().getSceneFilterManager().loadSceneWithId(sceneId, scenePath);
        }
    }

    @Deprecated
    public void unloadScene(String sceneId) {
        if (isRunning()) {
            getDirector().getSceneFilterManager().unloadScene(sceneId);
        }
    }

    @Deprecated
    public void setOnThisFrameFinishCallback(XEDirector.OnThisFrameRenderedCallback callback) {
        // Checks for a null director instead of isRunning(), so the callback is stored whenever a
        // director exists, running or not.
        if (getDirector() != null) {
            getDirector().setOnThisFrameFinishCallback(callback);
        }
    }

    /**
     * 初始化资源搜索路径中加入libraryPath
     */
    @Deprecated
    public void setLibraryPath(String context) {
        // The field is set first so later addSearchPath calls join against it, the director gets
        // the same root if one exists, and the root itself is then added as a search path.
        libraryPath = context;
        if (getDirector() != null) {
            getDirector().libraryPath = context;
        }
        addLibraryPath(context);
    }

    @Deprecated
    public String getLibraryPath() {
        return libraryPath;
    }

    @Deprecated
    public XEEventDispatcher getEventDispatcher() {
        if (getDirector() != null) {
            return getDirector().getXEEventDispatcher();
        }
        // Null when there is no director, so callers must check the result.
        return null;
    }

    @Deprecated
    public XESystemEventDispatcher getSystemEventDispatcher() {
        if (getDirector() != null) {
            return getDirector().getSystemEventDispatcher();
        }
        return null;
    }


    @Deprecated
    public void onPause() {
        if (getDirector() != null) {
            // Queued on the director instead of called directly, so the pause runs when the
            // director works through its event queue, and getDirector() is looked up again at that
            // time.
            getDirector().queueEvent(() -> getDirector().getSystemEventDispatcher().callPause());
        }
    }

    @Deprecated
    public void onResume() {
        if (getDirector() != null) {
            getDirector().queueEvent(() -> getDirector().getSystemEventDispatcher().callResume());
        }
    }

    /**
     * Gates the scene calls that must be dropped while the engine is stopped.
     */
    protected abstract boolean isRunning();

    @Deprecated
    public void rorateCamera(boolean isFrontCamera) {
        if (isRunning()) {
            // The front-camera flag reaches the scene filter manager only while running; earlier
            // calls are lost.
            getDirector().getSceneFilterManager().setFrontCamera(isFrontCamera);
        }
    }

}
