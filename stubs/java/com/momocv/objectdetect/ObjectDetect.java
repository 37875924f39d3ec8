// Stand-in for the Momo CV SDK (com.momocv, native libmmcv), which is not served by any registry.
package com.momocv.objectdetect;

import com.momocv.MMFrame;

public class ObjectDetect {
    public boolean LoadModel(String path) {
        return false;
    }

    public boolean LoadModel(byte[] data) {
        return false;
    }

    public boolean ProcessFrame(MMFrame frame, ObjectDetectParams params, ObjectDetectInfo info) {
        return false;
    }

    public void Release() {
    }
}
