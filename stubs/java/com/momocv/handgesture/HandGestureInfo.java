// Stand-in for the Momo CV SDK (com.momocv, native libmmcv), which is not served by any registry.
package com.momocv.handgesture;

import com.momocv.MMBox;

public class HandGestureInfo {
    public MMBox[] hand_gesture_results_;
}
