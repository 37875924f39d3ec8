// Stand-in for the Momo camera SDK (com.dorviria.mcamera, native mcamera/mmcv libs), which is not served by any registry.
package com.dorviria.mcamera.cv.gesture;

import com.dorviria.mcamera.cv.MMCVBoxes;
import com.dorviria.mcamera.cv.MMCVInfo;

public abstract class CVDetector {
    protected GestureDetectorListener gestureDetectorListener;

    public interface Detecter {
        boolean gestureDetect(String gesture);
    }

    public interface GestureDetectorListener {
        void gestureDetect(MMCVBoxes boxes);
    }

    public void cancel() {
        gestureDetectorListener = null;
    }

    public abstract void setMMCVInfo(MMCVInfo info);

    public abstract void setDetectInterval(int interval);

    public abstract void startDetect();

    public abstract void stopDetect();
}
