// Stand-in for the Momo camera SDK (com.dorviria.mcamera, native mcamera/mmcv libs), which is not served by any registry.
package com.dorviria.mcamera.cv;

import com.momocv.MMBox;

public class MMCVBoxes {
    private MMBox[] detectResult;

    public MMBox[] getDetectResult() {
        return detectResult;
    }

    public void setDetectResult(MMBox[] detectResult) {
        this.detectResult = detectResult;
    }
}
