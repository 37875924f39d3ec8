// Stand-in for the Momo camera SDK (com.dorviria.mcamera, native mcamera/mmcv libs), which is not served by any registry.
package com.dorviria.mcamera.mask;

public class AdditionalInfo {
    private boolean bodySegmentDetectEnable;

    public boolean isBodySegmentDetectEnable() {
        return bodySegmentDetectEnable;
    }
}
