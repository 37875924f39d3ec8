// Stand-in for the Momo CV SDK (com.momocv, native libmmcv), which is not served by any registry.
package com.momocv.segmentation;

public class SegmentationInfo {
    public byte[] mask_;
    public int mask_width;
    public int mask_height;
}
