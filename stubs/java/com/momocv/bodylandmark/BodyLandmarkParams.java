// Stand-in for the Momo CV SDK (com.momocv, native libmmcv), which is not served by any registry.
package com.momocv.bodylandmark;

import com.momocv.BaseParams;

public class BodyLandmarkParams extends BaseParams {
    public boolean debug_on_;
    public boolean detect_single_frame_;
    public String debug_output_;
    public boolean use_tracking_;
}
