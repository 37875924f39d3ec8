// Stand-in for the Momo CV SDK (com.momocv, native libmmcv), which is not served by any registry.
package com.momocv.videoprocessor;

import com.momocv.FaceParams;
import com.momocv.beauty.XCameraWarpLevelParams;

public class VideoParams extends FaceParams {
    public boolean beauty_switch_;
    public boolean expression_switch_;
    public boolean eye_classify_switch_;
    public int face_alignment_version_;
    public boolean face_warp_gradual_switch_;
    public int face_warp_gradual_thresh_;
    public int video_processor_frame_skip_;
    public boolean multifaces_switch_;
    public boolean skin_switch_;
    public float warp_level1_;
    public float warp_level2_;
    public XCameraWarpLevelParams warp_level_group_;
    public int warp_type_;
}
