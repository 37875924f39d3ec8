/*
 * Forwards start, pause, resume and end lifecycle events straight to native code on the calling
 * thread. It is built with only a pointer, so there is no director and nothing is queued.
 */
package com.dorviria.xeengine.xnative;

/**
 * Android 平台上的系统事件分发器
 *
 */
public final class XESystemEventDispatcher extends XEJNC {
    /**
     * Package-private; a zero pointer throws.
     */
    XESystemEventDispatcher(long pointer) {
        super(pointer);
    }

    private native void nativeCallStart(long nativePtr);

    private native void nativeCallPause(long nativePtr);

    private native void nativeCallResume(long nativePtr);

    private native void nativeCallEnd(long nativePtr);

    /**
     * 通知分发系统事件：启动
     */
    public void callStart() {
        nativeCallStart(getPointer());
    }

    /**
     * 通知分发系统事件：暂停
     */
    public void callPause() {
        nativeCallPause(getPointer());
    }

    /**
     * 通知分发系统事件：恢复
     */
    public void callResume() {
        nativeCallResume(getPointer());
    }

    /**
     * 通知分发系统事件：结束
     */
    public void callEnd() {
        nativeCallEnd(getPointer());
    }
}
