/*
 * Feeds camera frames into a shared hand-gesture engine: each frame's NV21 data, size, rotation
 * and mirroring go into a reused frame wrapper and the engine settings, then any gesture result is
 * wrapped in boxes for the listener. Starting reloads the engine's model, and stopping cancels and
 * then releases the engine.
 */
package com.dorviria.mcamera.cv.gesture;

import android.graphics.ImageFormat;
import android.os.SystemClock;

import com.dorviria.mcamera.cv.HandGestureDetector.InstanceHolder;
import com.dorviria.mcamera.cv.MMCVBoxes;
import com.dorviria.mcamera.cv.MMCVInfo;
import com.dorviria.mcamera.cv.MMFrameInfo;
import com.momocv.handgesture.HandGestureInfo;

public final class HandGestureDetector extends CVDetector {
    /**
     * Reused for every frame, with each call overwriting all of its fields.
     */
    private MMFrameInfo frameInfo = new MMFrameInfo();

    public static com.dorviria.mcamera.cv.HandGestureDetector getEngine() {
        return InstanceHolder.getInstance();
    }

    @Override
    public void setMMCVInfo(MMCVInfo info) {
        SystemClock.uptimeMillis();
        MMCVBoxes reportCVBoxes = new MMCVBoxes();
        frameInfo.setFormat(ImageFormat.NV21);
        // The row step equals the width, so frame rows are treated as having no padding.
        frameInfo.setStep_(info.width);
        frameInfo.setWidth(info.width);
        frameInfo.setHeight(info.height);
        frameInfo.setDataPtr(info.frameData);
        frameInfo.setDataLen(info.frameData.length);
        InstanceHolder.getInstance().setRestoreDegree(info.restoreDegree);
        InstanceHolder.getInstance().setRotateDegree(info.cameraDegree);
        InstanceHolder.getInstance().setFlipedShow(info.isFrontCamera);
        HandGestureInfo mcvInfo = (HandGestureInfo) InstanceHolder.getInstance().processFrame(frameInfo.getFrame());
        // The listener hears nothing when the engine returns no info or when no listener is set.
        if (mcvInfo != null) {
            reportCVBoxes.setDetectResult(mcvInfo.hand_gesture_results_);
            if (gestureDetectorListener != null) {
                gestureDetectorListener.gestureDetect(reportCVBoxes);
            }
        }
    }

    @Override
    public void setDetectInterval(int interval){

    }

    @Override
    public void startDetect() {
        InstanceHolder.getInstance().reloadModel();
    }

    @Override
    public void stopDetect() {
        cancel();
        InstanceHolder.getInstance().release();
    }
}
