// Stand-in for the Momo camera SDK (com.dorviria.mcamera, native mcamera/mmcv libs), which is not served by any registry.
package com.dorviria.mcamera.cv.detect;

import com.dorviria.mcamera.cv.MMCVInfo;

public class DetectManager implements IDetectManager {
    public void setMMCVInfo(MMCVInfo info) {
    }

    public void release() {
    }
}
