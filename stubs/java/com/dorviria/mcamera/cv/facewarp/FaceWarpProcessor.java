// Stand-in for the Momo camera SDK (com.dorviria.mcamera, native mcamera/mmcv libs), which is not served by any registry.
package com.dorviria.mcamera.cv.facewarp;

import com.dorviria.mcamera.cv.MMCVInfo;

public class FaceWarpProcessor {
    private int warpType;
    private float scaleFactor = 1f;

    public void setWarpType(int warpType) {
        this.warpType = warpType;
    }

    public void setScaleFactor(float scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    public void setFaceBeautyValue(String key, float value) {
    }

    public void process(MMCVInfo info) {
    }

    public void release() {
    }
}
