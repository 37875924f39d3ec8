/*
 * Wraps a native HandGesture behind an eagerly created singleton: loadModel records a path and
 * loads it, release frees the native object, reloadModel rebuilds it from the recorded path, and
 * processFrame runs detection with the current orientation settings. Loading, releasing, reloading
 * and processing are synchronized on the instance, so they never overlap.
 */
package com.dorviria.mcamera.cv;

import android.text.TextUtils;

import com.momocv.MMFrame;
import com.momocv.handgesture.HandGesture;
import com.momocv.handgesture.HandGestureInfo;
import com.momocv.handgesture.HandGestureParams;

public final class HandGestureDetector extends FrameSettings {

    private HandGestureParams params = new HandGestureParams();
    private HandGesture handGesture;

    public int handGestureType = 0;
    private String modelPath;

    public static final class InstanceHolder {
        private static HandGestureDetector instance = new HandGestureDetector();
        public static HandGestureDetector getInstance() {
            return InstanceHolder.instance;
        }
    }

    private void initHandGesture() {
        if (handGesture == null) {
            handGesture = new HandGesture();
        }
    }

    public synchronized boolean loadModel(String modelPath) {
        // The path is kept even when empty or when loading fails, so a later reloadModel retries
        // it.
        this.modelPath = modelPath;
        initHandGesture();
        if (!TextUtils.isEmpty(modelPath)) {
            return handGesture.LoadModel(modelPath);
        }
        return false;
    }

    public synchronized void release() {
        if (handGesture != null) {
            handGesture.Release();
            handGesture = null;
        }
    }

    public synchronized void reloadModel() {
        initHandGesture();
        if (!TextUtils.isEmpty(modelPath)) {
            loadModel(modelPath);
        }
    }

    /**
     * obj must be an MMFrame or the cast throws; the params object is shared across calls and
     * overwritten each time.
     */
    public synchronized Object processFrame(Object obj) {
        MMFrame rgbaImage = (MMFrame) obj;
        params.restore_degree_ = restoreDegree;
        params.rotate_degree_ = rotateDegree;
        params.fliped_show_ = flipedShow;
        params.handgesture_type_ = handGestureType;
        HandGestureInfo info = new HandGestureInfo();
        // After release the native object is null, so a frame yields null instead of a result.
        if (handGesture != null) {
            handGesture.ProcessFrame(rgbaImage, params, info);
            return info;
        }
        return null;
    }

    private HandGestureDetector() {
    }
}
