// Stand-in for the Momo camera SDK (com.dorviria.mcamera, native mcamera/mmcv libs), which is not served by any registry.
package com.dorviria.mcamera.util;

import com.dorviria.mcamera.cv.MMFrameInfo;
import com.dorviria.mcamera.cv.MMParamsInfo;
import com.momocv.segmentation.SegmentationInfo;

/**
 * Holds camera settings in static fields shared by all callers; process ignores its inputs and
 * always returns null.
 */
public class SegmentHelper {
    private static boolean frontCamera;
    private static int rotateDegree;
    private static int restoreDegree;
    private static String modelPath;

    public static boolean isFrontCamera() {
        return frontCamera;
    }

    public static void setIsFrontCamera(boolean front) {
        frontCamera = front;
    }

    public static int getRotateDegree() {
        return rotateDegree;
    }

    public static void setRotateDegree(int degree) {
        rotateDegree = degree;
    }

    public static int getRestoreDegree() {
        return restoreDegree;
    }

    public static void setRestoreDegree(int degree) {
        restoreDegree = degree;
    }

    public static void setModelPath(String path) {
        modelPath = path;
    }

    public static SegmentationInfo process(MMFrameInfo frame, MMParamsInfo params) {
        return null;
    }
}
