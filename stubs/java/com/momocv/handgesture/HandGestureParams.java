// Stand-in for the Momo CV SDK (com.momocv, native libmmcv), which is not served by any registry.
package com.momocv.handgesture;

import com.momocv.BaseParams;

public class HandGestureParams extends BaseParams {
    public int handgesture_type_;
}
