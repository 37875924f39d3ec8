// Stand-in for the Momo camera SDK (com.dorviria.mcamera, native mcamera/mmcv libs), which is not served by any registry.
package com.dorviria.mcamera.util;

import com.momocv.SingleFaceInfo;

public class MMCvInfoHelper {
    public static SingleFaceInfo copyFaceInfo(SingleFaceInfo info) {
        return info == null ? null : new SingleFaceInfo();
    }
}
