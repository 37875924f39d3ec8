// Stand-in for the Momo CV SDK (com.momocv, native libmmcv), which is not served by any registry.
package com.momocv.handgesture;

import com.momocv.MMFrame;

public class HandGesture {
    public boolean LoadModel(String path) {
        return false;
    }

    public boolean ProcessFrame(MMFrame frame, HandGestureParams params, HandGestureInfo info) {
        return false;
    }

    public void Release() {
    }
}
