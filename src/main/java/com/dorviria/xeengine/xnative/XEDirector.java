/*
 * Wraps a native director handle (a long) and exposes its engine components, frame driving and a
 * cross-thread task queue to Java. A constructor either adopts an existing handle or creates one
 * natively, then init() asks the native side for each component handle and wraps only the non-zero
 * ones; getWindow() does the same lazily. Tasks from any thread go into two concurrent queues that
 * render() and loopTick() drain before drawing the frame. run() records the calling thread as the
 * render thread. end() releases the wrappers, ends the native director and resets the handle to 0,
 * after which the pointer-guarded native calls do nothing.
 */
package com.dorviria.xeengine.xnative;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dorviria.xeengine.XELogger;
import com.dorviria.xeengine.audio.IXAudioPlayer;
import com.dorviria.xeengine.event.DataEvent;
import com.dorviria.xeengine.event.XEvent;
import com.dorviria.xeengine.lua.XELuaEngine;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 *
 * <p>
 * XE的操作接口，负责{@link XEScene}对象的运行、事件的注册和分发、{@link XELuaEngine}对象的获取
 */
public final class XEDirector extends XEDirectorNative {
    /**
     * Thread ids are positive, so -1 matches no thread and isRenderThread() stays false until
     * run() succeeds.
     */
    public static final int GAME_THREAD_NOT_START = -1;
    /**
     * Only PRIORITY_LOW is tested in queueEvent; PRIORITY_NORMAL and any other value go to the
     * normal queue.
     */
    public static final int PRIORITY_LOW = 2;
    public static final int PRIORITY_NORMAL = 1;
    /**
     * Set by a successful run() and reset by end().
     */
    private long gameThreadId = GAME_THREAD_NOT_START;
    private XELogger logger;
    private XELuaEngine mLuaEngine;
    /**
     * Native director handle; 0 means none or ended, and most native calls check it first.
     */
    private long mPointer;
    private XEEventDispatcher mXEEventDispatcher;
    /**
     * Passed to nativeRun by run(), so it must be set before run() to have any effect.
     */
    @Deprecated
    public String libraryPath;
    private XESceneFilterManager mXESceneFilterManager;
    private XESystemEventDispatcher mXESystemEventDispatcher;
    private XEWindow mXEWindow;
    /**
     * Drained completely before the low-priority queue; a concurrent queue lets any thread add
     * while the render thread polls.
     */
    private final Queue<Runnable> mEventQueue = new ConcurrentLinkedQueue<>();
    private final Queue<Runnable> mLowEventQueue = new ConcurrentLinkedQueue<>();
    /**
     * One-shot: cleared right after it fires at the end of a render() or loopTick() call.
     */
    private OnThisFrameRenderedCallback mThisFrameRenderedCallback;

    /**
     * Adopts an existing native director instead of creating one.
     */
    public XEDirector(long pointer, String tag) {
        mPointer = pointer;
        setTag(tag);
        init();
    }

    @SuppressWarnings("WeakerAccess")
    @Deprecated
    public XEDirector(Context ctx, String tag) {
        // The context is ignored.
        this(tag);
    }

    public XEDirector(String tag) {
        mPointer = nativeCreateDirector();
        setTag(tag);
        init();
    }

    @SuppressWarnings("WeakerAccess")
    @Deprecated
    public XEDirector() {
        // Leaves every component null and sets no tag; the pointer checks make the native-backed
        // methods inert.
        mPointer = 0L;
    }

    /**
     * Releases every wrapper created in init(). Any component whose native pointer was 0 is still
     * null here and is skipped. The window is created lazily, so it may also be null.
     */
    private void clearXJNC() {
        if (mXEEventDispatcher != null) mXEEventDispatcher.release();
        if (mXESceneFilterManager != null) mXESceneFilterManager.release();
        if (mXESystemEventDispatcher != null) mXESystemEventDispatcher.release();
        if (mLuaEngine != null) mLuaEngine.release();
        if (logger != null) logger.release();

        if (mXEWindow != null) {
            mXEWindow.release();
        }
    }

    private void init() {
        long ptr;
        // A 0 handle means the component is unavailable; its field stays null, so the matching
        // getter returns null.
        ptr = nativeGetEventDispatcher(mPointer);
        if (ptr != 0L) {
            mXEEventDispatcher = new XEEventDispatcher(this, ptr);
        }

        ptr = nativeGetSceneFilterManager(mPointer);
        if (ptr != 0L) {
            mXESceneFilterManager = new XESceneFilterManager(this, ptr);
        }

        ptr = nativeGetSystemEventDispatcher(mPointer);
        if (ptr != 0L) {
            mXESystemEventDispatcher = new XESystemEventDispatcher(ptr);
        }

        ptr = nativeGetLuaEngine(mPointer);
        if (ptr != 0L) {
            mLuaEngine = new XELuaEngine(this, ptr);
        }

        ptr = nativeGetLogger(mPointer);
        if (ptr != 0L) {
            logger = new XELogger(ptr);
        }
    }

    private void preRender() {
        // Queued tasks run on the frame's thread before the native frame, so their changes are
        // visible in the frame drawn afterwards.
        runQueueEvent();
    }

    public void addLibraryPath(@Nullable String path) {
        // TextUtils.isEmpty covers both null and "".
        if (mPointer == 0L || TextUtils.isEmpty(path)) {
            return;
        }
        nativeAddLibraryPath(mPointer, path);
    }

    /**
     * 清除屏幕背景。
     */
    public void clearBackground() {
        if (mPointer != 0L) {
            nativeClearBackground(mPointer);
        }
    }

    /**
     * 清空事件队列（包括普通和低优先级队列）。
     */
    public void clearEvent() {
        // Pending tasks are discarded without running.
        mEventQueue.clear();
        mLowEventQueue.clear();
    }

    /**
     * <p>
     * 将事件队列清空后释放持有的各个组件。
     * <p>
     * 与{@link XEDirector#end()}效果类似
     *
     * @see {@link XEDirector#clearEvent()}
     * @see {@link XEDirector#end()}
     */
    public void clearEventAndFinish() {
        // Unlike end(), the native director is not ended and the handle is kept, so isRunning()
        // can still report true.
        clearEvent();
        clearXJNC();
    }

    public void enableClearColor(boolean enable) {
        if (mPointer != 0L) {
            nativeEnableClearColor(mPointer, enable);
        }
    }

    /**
     * <p>
     * 结束并注销
     * <p>
     * 与{@link XEDirector#clearEventAndFinish()}效果类似
     *
     * @see {@link XEDirector#clearEventAndFinish()}
     */
    public void end() {
        clearEvent();
        clearXJNC();

        if (mPointer != 0L) {
            nativeEnd(mPointer);
        }

        // Zeroing the handle after nativeEnd makes later calls skip the native side instead of
        // using the ended director.
        mPointer = 0L;
        gameThreadId = GAME_THREAD_NOT_START;
    }

    @Deprecated
    public String getLibraryPath() {
        return libraryPath;
    }

    /**
     * @return 获取Logger
     */
    public XELogger getLogger() {
        return logger;
    }

    /**
     * @return 获取XE Engine C++ Core的内存地址
     */
    public long getPointer() {
        return mPointer;
    }

    /**
     * @return 获取{@link XEScene}的过滤器管理者
     */
    public XESceneFilterManager getSceneFilterManager() {
        return mXESceneFilterManager;
    }

    /**
     * @return 获取Lua引擎
     */
    public XELuaEngine getScriptEngine() {
        return mLuaEngine;
    }

    /**
     * @return 获取系统事件派发者
     */
    public XESystemEventDispatcher getSystemEventDispatcher() {
        return mXESystemEventDispatcher;
    }

    /**
     * @return Director的标记
     */
    @Nullable
    public String getTag() {
        // Returns null once end() has run.
        if (getPointer() != 0L)
            return nativeGetTag(getPointer());

        return null;
    }

    public XEWindow getWindow() {
        // Created on first call; if the native side returns 0, the field stays null and the lookup
        // is retried on the next call.
        if (mXEWindow == null) {
            if (mPointer != 0L) {
                long ptr = nativeGetWindow(mPointer);
                if (ptr != 0L) {
                    mXEWindow = new XEWindow(this, ptr);
                }
            }
        }
        return mXEWindow;
    }

    /**
     * @return 获取引擎事件派发者
     */
    public XEEventDispatcher getXEEventDispatcher() {
        return mXEEventDispatcher;
    }

    /**
     * @return 当前线程是否是渲染线程
     */
    public boolean isRenderThread() {
        // Compares against the thread recorded by run(); false before run() succeeds and after
        // end().
        return gameThreadId == Thread.currentThread().getId();
    }

    /**
     * @return 是否正在运行
     */
    public boolean isRunning() {
        if (mPointer != 0L) {
            return nativeIsRunning(mPointer);
        }
        return false;
    }

    /**
     * 执行队列中的事件，并按需推进一帧。
     * @param scene scene
     * @param drawFrame drawFrame
     */
    public void loopTick(@Nullable String scene, boolean drawFrame) {
        // When not running, queued tasks stay pending and the frame callback is not fired.
        if (!isRunning()) return;

        // The queues are drained even when drawFrame is false, so tasks keep running while frames
        // are skipped.
        preRender();

        if (drawFrame) {
            if (scene == null) // 主Scene
                nativeLoopTick(mPointer);
            else // 指定Scene
                nativeLoopTickScene(mPointer, scene);
        }

        // Fires even when no frame was drawn: set a callback, call loopTick(null, false), and it
        // runs once, then is cleared.
        if (mThisFrameRenderedCallback != null) {
            mThisFrameRenderedCallback.onThisFrameFinish();
            mThisFrameRenderedCallback = null;
        }
    }

    /**
     * 在渲染线程安全地执行一个Task。
     * @param runnable runnable
     */
    public void queueEvent(Runnable runnable) {
        queueEvent(runnable, PRIORITY_NORMAL);
    }

    /**
     * 在渲染线程安全地执行一个Task。
     *
     * @param runnable 任务内容
     * @param priority 优先级。
     *                 {@link #PRIORITY_NORMAL}或{@link #PRIORITY_LOW}
     */
    public void queueEvent(Runnable runnable, int priority) {
        // For example priority 0 or 5 goes to the normal queue; only the value 2 selects the low
        // queue.
        if (priority == PRIORITY_LOW) {
            mLowEventQueue.add(runnable); // 第二个队列
        } else {
            mEventQueue.add(runnable); // 第一个队列
        }
    }

    public void removeLibraryPath(@Nullable String path) {
        if (mPointer == 0L || TextUtils.isEmpty(path)) {
            return;
        }
        nativeRemoveLibraryPath(mPointer, path);
    }

    /**
     * Same flow as loopTick(), but drives nativeRender/nativeRenderScene.
     */
    public void render(@Nullable String scene, boolean drawFrame) {
        if (!isRunning()) return;

        preRender();

        if (drawFrame) {
            if (scene == null) // 主Scene
                nativeRender(mPointer);
            else // 指定Scene
                nativeRenderScene(mPointer, scene);
        }

        if (mThisFrameRenderedCallback != null) {
            mThisFrameRenderedCallback.onThisFrameFinish();
            mThisFrameRenderedCallback = null;
        }
    }

    public void resizeWindow(int width, int height) {
        if (mPointer != 0L) {
            nativeResizeWindow(mPointer, width, height);
        }
    }

    public boolean run() {
        // Defaults to continuous render mode and device level 1.
        return run(android.opengl.GLSurfaceView.RENDERMODE_CONTINUOUSLY, 1);
    }

    @SuppressWarnings("UnusedReturnValue")
    public boolean run(int renderMode, int glesVersionDeviceLevel) {
        boolean success = false;
        if (mPointer != 0L) {
            success = nativeRun(mPointer, libraryPath, renderMode, glesVersionDeviceLevel);
        }

        if (success) {
            // The calling thread becomes the render thread, so run() should be called on the
            // thread that later calls render() or loopTick(), or sendEvent() will always defer.
            this.gameThreadId = Thread.currentThread().getId();
        }
        return success;
    }

    public void runQueueEvent() {
        mEventQueue.size();
        // Loops until empty, so a task that queues another normal task gets it run in this same
        // pass.
        while (!mEventQueue.isEmpty()) {
            Runnable runnable = mEventQueue.poll();
            if (runnable != null) {
                runnable.run();
            }
        }

        // Low tasks run only after the normal queue is empty; a normal task queued by a low task
        // waits for the next drain.
        while (!mLowEventQueue.isEmpty()) {
            Runnable runnable = mLowEventQueue.poll();
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    public void sendEvent(XEvent event) {
        // Events that are not DataEvent are ignored.
        if (event instanceof DataEvent) {
            final DataEvent dataEvent = (DataEvent) event;
            // On the render thread the event is sent at once; otherwise it waits for the next
            // drain, and the handle is rechecked then because end() may run in between.
            if (isRenderThread()) {
                if (mPointer != 0L)
                    nativeSendDataEvent(mPointer, dataEvent.getName(), dataEvent.getContent());
            } else {
                queueEvent(() -> {
                    if (mPointer != 0L)
                        nativeSendDataEvent(mPointer, dataEvent.getName(), dataEvent.getContent());
                });
            }
        }
    }

    public void setLibraryPath(@Nullable String path) {
        libraryPath = path;
    }

    public void setOnThisFrameFinishCallback(OnThisFrameRenderedCallback callback) {
        // Replaces any callback that has not fired yet.
        mThisFrameRenderedCallback = callback;
    }

    /**
     * 标记当前Director
     * @param tag Director的标记
     */
    public void setTag(@Nullable String tag) {
        if (getPointer() != 0L)
            nativeSetTag(getPointer(), tag);
    }

    /**
     * 设置用户专用的音频播放器
     */
    public void setUserAudioPlayer(IXAudioPlayer player) {
        // A null player is ignored.
        if (getPointer() != 0L && player != null) {
            nativeSetUserAudioPlayer(getPointer(), player);
        }
    }

    /**
     * 是否展示debug信息
     * @param show show
     */
    public void showDebugInfo(boolean show) {
        // Always queued, even on the render thread, so it takes effect at the next drain.
        queueEvent(() -> {
            if (mPointer != 0L) {
                nativeShowDebugInfo(mPointer, show);
            }
        });
    }

    public void updateSafeArea(float left, float top, float right, float bottom) {
        if (mPointer != 0L)
            nativeUpdateSafeArea(mPointer, left, top, right, bottom);
    }

    public interface OnThisFrameRenderedCallback {

        void onThisFrameFinish();
    }
}
