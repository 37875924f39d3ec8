// Stand-in for the Momo CV SDK (com.momocv, native libmmcv), which is not served by any registry.
package com.momocv.videoprocessor;

public class VideoInfo {
    public FaceAttribute[] faces_attributes_;
}
