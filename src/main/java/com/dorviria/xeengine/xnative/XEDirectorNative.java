/*
 * Declares the JNI entry points behind XEDirector. Every method except nativeCreateDirector takes
 * the director handle as its first argument, and nativeCreateDirector returns a new handle. The
 * component getters return handles as longs, and XEDirector treats 0 as absent. @Keep stops code
 * shrinking from removing or renaming these methods, so JNI can still bind them by name.
 */
package com.dorviria.xeengine.xnative;

import androidx.annotation.Keep;

import com.dorviria.xeengine.audio.IXAudioPlayer;

@Keep
@SuppressWarnings("all")
abstract class XEDirectorNative {

    protected native void nativeAddLibraryPath(long ptr, String newLibPath);

    protected native void nativeClearBackground(long ptr);

    /**
     * Its result becomes XEDirector.mPointer and is passed as ptr to the other methods.
     */
    protected native long nativeCreateDirector();

    protected native void nativeEnableClearColor(long ptr, boolean enable);

    protected native void nativeEnd(long ptr);

    protected native long nativeGetEventDispatcher(long ptr);

    protected native long nativeGetLogger(long ptr);

    protected native long nativeGetLuaEngine(long ptr);

    protected native long nativeGetSceneFilterManager(long ptr);

    protected native long nativeGetSystemEventDispatcher(long ptr);

    protected native String nativeGetTag(long ptr);

    protected native long nativeGetWindow(long ptr);

    protected native boolean nativeIsRunning(long ptr);

    protected native void nativeLoopTick(long ptr);

    protected native void nativeLoopTickScene(long ptr, String sceneTag);

    protected native void nativeRemoveLibraryPath(long ptr, String libPath);

    protected native void nativeRender(long ptr);

    protected native void nativeRenderScene(long ptr, String sceneTag);

    protected native void nativeResizeWindow(long ptr, int width, int height);

    /**
     * libraryPath may be null when XEDirector.setLibraryPath was never called.
     */
    protected native boolean nativeRun(long ptr, String libraryPath, int renderMode, int glesVersionDeviceLevel);

    protected native void nativeSendDataEvent(long ptr, String name, String data);

    protected native void nativeSetTag(long ptr, String tag);

    protected native void nativeSetUserAudioPlayer(long ptr, IXAudioPlayer audioPlayer);

    /**
     * 是否展示debug信息
     * @param ptr ptr
     * @param show show
     */
    protected native void nativeShowDebugInfo(long ptr, boolean show);

    /**
     * Called directly by XEDirector, on the caller's thread, without going through the task queue.
     */
    protected native void nativeUpdateSafeArea(long ptr, float left, float top, float right, float bottom);
}
