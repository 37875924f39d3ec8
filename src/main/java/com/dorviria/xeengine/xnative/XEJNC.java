/*
 * Wraps a native engine handle together with the director that runs queued work on the engine's
 * callback thread. Subclasses pass getPointer() to their native methods and hand work to queue()
 * so that it runs on that thread. A director-less instance can be built from only a pointer.
 * release() clears both the handle and the director, after which isRunning() is false and queued
 * tasks are dropped.
 */
package com.dorviria.xeengine.xnative;

import java.util.Objects;

/**
 * JNC通用类
 *
 */
public abstract class XEJNC {
    /**
     * Native handle for subclass native calls; nonzero from construction until release() sets it
     * to 0.
     */
    private long mPointer;
    //Director管理框架事件分发的工具类
    private XEDirector mXEDirector;

    XEJNC(XEDirector xeDirector, long pointer) {
        // Both a director and a nonzero pointer are required, and a zero pointer is reported as a
        // NullPointerException like a null reference.
        Objects.requireNonNull(xeDirector,"XEJNC init on a null director");
        if (0 == pointer)
            throw new NullPointerException("XEJNC init on a null native pointer");
        mXEDirector = xeDirector;
        mPointer = pointer;
    }

    protected XEDirector getDirector() {
        return mXEDirector;
    }

    protected long getPointer() {
        return mPointer;
    }

    /**
     * 可以尝试和 {@link #queue(Runnable)} 结合使用 判断是否可以操作底层
     * @return true 可以直接操作, false 尚未启动别直接操作底层
     */
    synchronized boolean isRunning() {
        // False when there is no director, which holds after release() or for objects built with
        // the pointer-only constructor.
        return Objects.nonNull(mXEDirector) && mXEDirector.isRunning();
    }

    protected boolean nativePointerIsNull() {
        return mPointer == 0;
    }

    /**
     * 将当前操作同步到底层回调线程中
     * @param task  待执行的操作
     */
    synchronized void queue(Runnable task) {
        // With no director the task is dropped silently rather than run on the caller's thread.
        if (Objects.nonNull(mXEDirector))
            mXEDirector.queueEvent(task);
    }

    /**
     * 销毁JNC
     */
    public synchronized void release() {
        mPointer = 0;
        mXEDirector = null;
    }

    /**
     * Leaves mXEDirector null, so both queue methods do nothing and isRunning() returns false for
     * such objects.
     */
    protected XEJNC(long pointer) {
        if (0 == pointer)
            throw new NullPointerException("XEJNC init on a null native pointer");
        mPointer = pointer;
    }

    /**
     * 将当前操作同步到底层回调线程中
     * @param task  待执行的操作
     */
    protected void queue(Runnable task, int priority) {
        if (Objects.nonNull(mXEDirector))
            mXEDirector.queueEvent(task, priority);
    }
}
