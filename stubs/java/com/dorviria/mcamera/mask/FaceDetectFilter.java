// Stand-in for the Momo camera SDK (com.dorviria.mcamera, native mcamera/mmcv libs), which is not served by any registry.
package com.dorviria.mcamera.mask;

import com.dorviria.mcamera.cv.MMCVInfo;

import project.android.imageprocessing.filter.BasicFilter;

public abstract class FaceDetectFilter extends BasicFilter {
    public void setMMCVInfo(MMCVInfo mmcvInfo) {
    }

    public void clearPoints() {
    }

    public void resetSticker(Sticker sticker) {
    }

    public void cancelDraw() {
    }
}
