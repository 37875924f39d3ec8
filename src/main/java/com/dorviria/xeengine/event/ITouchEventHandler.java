/*
 * Defines how a receiver gets Android touch events, given either coordinates normalized to the
 * unit square or the originating View.
 */
package com.dorviria.xeengine.event;

import android.view.MotionEvent;
import android.view.View;

public interface ITouchEventHandler {

    boolean handleTouchHitTest();

    /**
     * @param localX [0, 1]区间的归一化坐标
     * @param localY [0, 1]区间的归一化坐标
     */
    void handleTouchEvent(MotionEvent e, float localX, float localY);

    /**
     * Overload that receives the source View in place of normalized coordinates.
     */
    void handleTouchEvent(MotionEvent e, View view);
}
