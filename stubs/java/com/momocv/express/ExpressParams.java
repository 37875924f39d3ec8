// Stand-in for the Momo CV SDK (com.momocv, native libmmcv), which is not served by any registry.
package com.momocv.express;

import com.momocv.BaseParams;

public class ExpressParams extends BaseParams {
    public float[][] orig_face_rect_;
    public float[][] origin_landmarks96_;
}
