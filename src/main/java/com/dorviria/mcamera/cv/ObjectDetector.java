/*
 * Wraps a native ObjectDetect behind an eagerly created singleton, creating the native object
 * lazily on the first load. A path given to loadModel is remembered so create can rebuild and
 * reload after release, while a byte-array model is not remembered.
 */
package com.dorviria.mcamera.cv;

import android.text.TextUtils;

import com.momocv.MMFrame;
import com.momocv.objectdetect.ObjectDetect;
import com.momocv.objectdetect.ObjectDetectInfo;
import com.momocv.objectdetect.ObjectDetectParams;

public class ObjectDetector {

    private ObjectDetect objectDetect;
    private String modelPath;

    public static ObjectDetector getInstance() {
        return InstanceHolder.instance;
    }

    private ObjectDetector() {
    }

    static final class InstanceHolder {
        private static ObjectDetector instance = new ObjectDetector();
    }

    private void initObjectDetect() {
        if (objectDetect == null) {
            objectDetect = new ObjectDetect();
        }
    }

    /**
     * Only creates the native object when no path has been loaded yet, for example after a
     * byte-array load alone.
     */
    public void create(){
        initObjectDetect();
        if (!TextUtils.isEmpty(modelPath)) {
            loadModel(modelPath);
        }
    }

    public boolean loadModel(String FilePath) {
        initObjectDetect();
        modelPath = FilePath;
        return objectDetect.LoadModel(FilePath);
    }

    public boolean loadModel(byte[] data) {
        initObjectDetect();
        return objectDetect.LoadModel(data);
    }

    public void objectDetect(MMFrame rgba_image, ObjectDetectParams objectDetectParams, ObjectDetectInfo objectDetectInfo) {
        // The native object must exist: before create or a load, and after release, the field is
        // null and this call throws.
        objectDetect.ProcessFrame(rgba_image, objectDetectParams, objectDetectInfo);
    }

    public void release() {
        if (objectDetect != null) {
            objectDetect.Release();
            objectDetect = null;
        }
    }
}
