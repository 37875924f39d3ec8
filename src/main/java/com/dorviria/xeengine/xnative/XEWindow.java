/*
 * Wraps a native window, reached through a pointer held by the XEJNC base, and turns Android touch
 * input into calls on native touch handlers. The size, mouse and full-screen getters read native
 * state directly, but return 0 or false when no native pointer is held. handleTouchEvent copies
 * the ids and coordinates from a MotionEvent into parallel arrays, scaling them to window
 * coordinates. The scale comes either from explicit coefficients or from the ratio between the
 * window size and the view size. It then passes a lambda to queue that calls the native begin, end
 * or move handler. Touch and hit-test calls pass the director's pointer, not this window's own,
 * while the null check is made on this window's pointer.
 */
package com.dorviria.xeengine.xnative;

import android.view.MotionEvent;
import android.view.View;

import com.dorviria.xeengine.event.ITouchEventHandler;

public final class XEWindow extends XEJNC implements ITouchEventHandler {

    public XEWindow(XEDirector xeDirector, long pointer) {
        super(xeDirector, pointer);
    }

    /**
     * The getters return 0 or false without touching native code when no pointer is held, so
     * scaleWithTouchView then sees a zero-sized window.
     */
    public int getWidth() {
        if (nativePointerIsNull()) return 0;
        return nativeGetWidth(getPointer());
    }

    public int getHeight() {
        if (nativePointerIsNull()) return 0;
        return nativeGetHeight(getPointer());
    }

    public int getMouseX() {
        if (nativePointerIsNull()) return 0;
        return nativeGetMouseX(getPointer());
    }

    public int getMouseY() {
        if (nativePointerIsNull()) return 0;
        return nativeGetMouseY(getPointer());
    }

    public boolean isFullScreen() {
        if (nativePointerIsNull()) return false;
        return nativeIsFullScreen(getPointer());
    }

    /**
     * Unlike handleTouchEvent, these four methods call native code at once instead of going
     * through queue, and id is passed in the native touchNumber slot.
     */
    public void handleTouchesBegin(int id, int[] ids, float[] xs, float[] ys) {
        if (nativePointerIsNull()) return;
        nativeHandleTouchesBegin(getDirector().getPointer(), id, ids, xs, ys);
    }

    public void handleTouchesEnd(int id, int[] ids, float[] xs, float[] ys) {
        if (nativePointerIsNull()) return;
        nativeHandleTouchesEnd(getDirector().getPointer(), id, ids, xs, ys);
    }

    public void handleTouchesMove(int id, int[] ids, float[] xs, float[] ys) {
        if (nativePointerIsNull()) return;
        nativeHandleTouchesMove(getDirector().getPointer(), id, ids, xs, ys);
    }

    /**
     * Cancel is reported through the same native end handler as a lifted touch.
     */
    public void handleTouchesCancel(int id, int[] ids, float[] xs, float[] ys) {
        if (nativePointerIsNull()) return;
        nativeHandleTouchesEnd(getDirector().getPointer(), id, ids, xs, ys);
    }

    @Override
    public boolean handleTouchHitTest() {
        if (nativePointerIsNull()) return false;
        // Both native scale arguments are always sent as zero.
        return nativeHandleToucheHitTest(getDirector().getPointer(), 0.0f, 0.0f);
    }

    /**
     * @deprecated Use {@link XEWindow#handleTouchHitTest()} instead.
     */
    @Deprecated
    public boolean handleTouchHitTest(float scaleX, float scaleY) {
        // The scale arguments are ignored, and the call delegates to the parameterless hit test.
        return handleTouchHitTest();
    }

    @Override
    public void handleTouchEvent(MotionEvent motionEvent, View view) {
        // The scale is worked out from the view's current size on every event.
        handleTouchEvent(motionEvent, view, null);
    }

    @Override
    public void handleTouchEvent(MotionEvent event, float scaleX, float scaleY) {
        // The view is null here, so only the given coefficients scale the coordinates.
        handleTouchEvent(event, null, new ScaleCoefficient(scaleX, scaleY));
    }

    private void handleTouchEvent(MotionEvent motionEvent, View view, ScaleCoefficient coefficient) {
        int pointerCount;

        // This first pass only sizes the arrays: all current pointers for whole-gesture actions,
        // and a single slot for a secondary pointer going down or up.
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN :
            case MotionEvent.ACTION_UP :
            case MotionEvent.ACTION_CANCEL :
            case MotionEvent.ACTION_MOVE :
                pointerCount = motionEvent.getPointerCount();

                break;
            case MotionEvent.ACTION_POINTER_DOWN :
            case MotionEvent.ACTION_POINTER_UP :
                pointerCount = 1;

                break;
            default:
                // Any other masked action, such as hover or scroll, is dropped and nothing is
                // queued.
                return;
        }

        final int pointerCount_;
        // New arrays are built for each event and filled now, so the queued lambda never reads the
        // MotionEvent later. If both coefficient and view are null, the arrays stay zero-filled
        // and zeros are sent.
        final int[] touchID_s = new int[pointerCount];
        final float[] x_s = new float[pointerCount];
        final float[] y_s = new float[pointerCount];

        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN :
                // Explicit coefficients take precedence over the view whenever both are given.
                if (coefficient != null) {
                    convertAllTouchPointToArray(
                            coefficient,
                            motionEvent,
                            pointerCount,
                            touchID_s,
                            x_s,
                            y_s);
                } else if (view != null) {
                    convertAllTouchPointToArray(
                            view,
                            motionEvent,
                            pointerCount,
                            touchID_s,
                            x_s,
                            y_s);
                }

                pointerCount_ = pointerCount;
                // Example: two fingers landing together give a count of 2, with slots 0 and 1
                // filled from pointer indices 0 and 1.
                queue(() -> nativeHandleTouchesBegin(
                        getDirector().getPointer(),
                        pointerCount_,
                        touchID_s,
                        x_s,
                        y_s));
                break;
            case MotionEvent.ACTION_POINTER_DOWN :
                if (coefficient != null) {
                    convertOneTouchPointToArray(
                            coefficient,
                            motionEvent,
                            touchID_s,
                            x_s,
                            y_s);
                } else if (view != null) {
                    convertOneTouchPointToArray(
                            view,
                            motionEvent,
                            touchID_s,
                            x_s,
                            y_s);
                }

                pointerCount_ = pointerCount;
                // A finger that joins an existing gesture is reported as a begin holding only that
                // finger, so the count is 1.
                queue(() -> nativeHandleTouchesBegin(
                        getDirector().getPointer(),
                        pointerCount_,
                        touchID_s,
                        x_s,
                        y_s));
                break;
            case MotionEvent.ACTION_POINTER_UP :
                if (coefficient != null) {
                    convertOneTouchPointToArray(
                            coefficient,
                            motionEvent,
                            touchID_s,
                            x_s,
                            y_s);
                } else if (view != null) {
                    convertOneTouchPointToArray(
                            view,
                            motionEvent,
                            touchID_s,
                            x_s,
                            y_s);
                }

                pointerCount_ = pointerCount;
                // Only the lifted finger is ended, and the other pointers stay active on the
                // native side.
                queue(() -> nativeHandleTouchesEnd(
                        getDirector().getPointer(),
                        pointerCount_,
                        touchID_s,
                        x_s,
                        y_s));
                break;
            // Up and cancel both end every pointer still in the event.
            case MotionEvent.ACTION_UP :
            case MotionEvent.ACTION_CANCEL :
                if (coefficient != null) {
                    convertAllTouchPointToArray(
                            coefficient,
                            motionEvent,
                            pointerCount,
                            touchID_s,
                            x_s,
                            y_s);
                } else if (view != null) {
                    convertAllTouchPointToArray(
                            view,
                            motionEvent,
                            pointerCount,
                            touchID_s,
                            x_s,
                            y_s);
                }

                pointerCount_ = pointerCount;
                queue(() -> nativeHandleTouchesEnd(
                        getDirector().getPointer(),
                        pointerCount_,
                        touchID_s,
                        x_s,
                        y_s));
                break;
            case MotionEvent.ACTION_MOVE :
                if (coefficient != null) {
                    convertAllTouchPointToArray(
                            coefficient,
                            motionEvent,
                            pointerCount,
                            touchID_s,
                            x_s,
                            y_s);
                } else if (view != null) {
                    convertAllTouchPointToArray(
                            view,
                            motionEvent,
                            pointerCount,
                            touchID_s,
                            x_s,
                            y_s);
                }

                pointerCount_ = pointerCount;
                // A move sends the current position of every pointer, because a single MotionEvent
                // can carry movement for all of them.
                queue(() -> nativeHandleTouchesMove(
                        getDirector().getPointer(),
                        pointerCount_,
                        touchID_s,
                        x_s,
                        y_s));
                break;
            default:
                break;
        }
    }

    /**
     * Scale view's touch points to logical window coordinates, then convert touch points to
     * native JNI's touch points.
     */
    private void convertAllTouchPointToArray(View view, MotionEvent motionEvent, int count,
                                             int[] touchID_s, float[] x_s, float[] y_s) {
        // The scale is recomputed on each call, so a resized view or window takes effect on the
        // next event.
        ScaleCoefficient scaleCoefficient = scaleWithTouchView(view);

        for (int i = 0; i < count; i ++) {
            // Pointer ids stay stable across a gesture while pointer indices can shift, so the id,
            // not i, identifies the touch on the native side.
            touchID_s[i] = motionEvent.getPointerId(i);
            x_s[i] = motionEvent.getX(i) * scaleCoefficient.x;
            y_s[i] = motionEvent.getY(i) * scaleCoefficient.y;
        }
    }

    /**
     * Scale view's touch points to logical window coordinates, then convert touch points to
     * native JNI's touch points.
     */
    private void convertOneTouchPointToArray(View view, MotionEvent motionEvent, int[] touchID_s,
                                             float[] x_s, float[] y_s) {
        ScaleCoefficient scaleCoefficient = scaleWithTouchView(view);
        // Example: when a second finger goes down, the action index is typically 1, and its id and
        // position are written into slot 0.
        int index = motionEvent.getActionIndex();

        touchID_s[0] = motionEvent.getPointerId(index);
        x_s[0] = motionEvent.getX(index) * scaleCoefficient.x;
        y_s[0] = motionEvent.getY(index) * scaleCoefficient.y;
    }

    private void convertAllTouchPointToArray(ScaleCoefficient coefficient, MotionEvent motionEvent,
                                             int count, int[] touchID_s, float[] x_s, float[] y_s) {
        for (int i = 0; i < count; i ++) {
            touchID_s[i] = motionEvent.getPointerId(i);
            x_s[i] = motionEvent.getX(i) * coefficient.x;
            y_s[i] = motionEvent.getY(i) * coefficient.y;
        }
    }

    private void convertOneTouchPointToArray(ScaleCoefficient coefficient, MotionEvent motionEvent,
                                             int[] touchID_s, float[] x_s, float[] y_s) {
        int index = motionEvent.getActionIndex();

        touchID_s[0] = motionEvent.getPointerId(index);
        x_s[0] = motionEvent.getX(index) * coefficient.x;
        y_s[0] = motionEvent.getY(index) * coefficient.y;
    }

    /**
     * Calculate coefficient of the width and height between view and engine's window.
     */
    private ScaleCoefficient scaleWithTouchView(View view) {
        int windowWidth = getWidth();
        int windowHeight = getHeight();
        int viewHeight = view.getHeight();
        int viewWidth = view.getWidth();
        ScaleCoefficient coefficient = new ScaleCoefficient(1.0f, 1.0f);

        // Example: a 1280x720 window on a 2560x1440 view gives 0.5 for both axes, so a touch at
        // (1000, 400) becomes (500, 200). When the sizes are equal, the scale stays 1.
        if (windowHeight != viewHeight || windowWidth != viewWidth) {
            // A zero view width or height makes float division give Infinity or NaN instead of
            // throwing.
            coefficient.x = (float) windowWidth / (float) viewWidth;
            coefficient.y = (float) windowHeight / (float) viewHeight;
        }

        return coefficient;
    }

    private native boolean nativeHandleToucheHitTest(long pointer, float scaleX, float scaleY);

    private native int nativeGetMouseY(long pointer);

    private native int nativeGetMouseX(long pointer);

    private native int nativeGetHeight(long pointer);

    private native int nativeGetWidth(long pointer);

    private native boolean nativeIsFullScreen(long pointer);

    /**
     * touchNumber is the number of filled entries in the three parallel arrays.
     */
    private native void nativeHandleTouchesBegin(long pointer, int touchNumber, int[] touches, float[] x_s, float[] y_s);

    private native void nativeHandleTouchesEnd(long pointer, int touchNumber, int[] touches, float[] x_s, float[] y_s);

    private native void nativeHandleTouchesMove(long pointer, int touchNumber, int[] touches, float[] x_s, float[] y_s);

    /**
     * A mutable pair of axis multipliers. It is an inner class, so each instance holds a reference
     * to its window.
     */
    private class ScaleCoefficient {
        private float x;
        private float y;

        ScaleCoefficient(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }

}
