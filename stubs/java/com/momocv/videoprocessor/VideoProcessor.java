// Stand-in for the Momo CV SDK (com.momocv, native libmmcv), which is not served by any registry.
package com.momocv.videoprocessor;

import com.momocv.MMFrame;

public class VideoProcessor {
    public boolean LoadModel(String faModelPath, String fdModelPath) {
        return false;
    }

    public boolean ProcessFrame(MMFrame frame, VideoParams params, VideoInfo info) {
        return false;
    }

    public void Release() {
    }
}
