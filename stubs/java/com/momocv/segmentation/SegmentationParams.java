// Stand-in for the Momo CV SDK (com.momocv, native libmmcv), which is not served by any registry.
package com.momocv.segmentation;

import com.momocv.BaseParams;

public class SegmentationParams extends BaseParams {
    public boolean reset_;
    public boolean debug_on_;
    public boolean video_mode_;
}
