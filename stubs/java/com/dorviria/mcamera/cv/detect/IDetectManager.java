// Stand-in for the Momo camera SDK (com.dorviria.mcamera, native mcamera/mmcv libs), which is not served by any registry.
package com.dorviria.mcamera.cv.detect;

import com.dorviria.mcamera.cv.MMCVBoxes;

public interface IDetectManager {
    interface IObjectDetectListener {
        void onObjectDetected(MMCVBoxes result);
    }

    interface IGestureDetectListener {
        void onGestureDetected(MMCVBoxes result);
    }
}
