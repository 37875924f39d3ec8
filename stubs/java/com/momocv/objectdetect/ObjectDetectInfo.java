// Stand-in for the Momo CV SDK (com.momocv, native libmmcv), which is not served by any registry.
package com.momocv.objectdetect;

public class ObjectDetectInfo {
}
