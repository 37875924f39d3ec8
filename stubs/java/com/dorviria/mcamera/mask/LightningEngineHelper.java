// Stand-in for the Momo camera SDK (com.dorviria.mcamera, native mcamera/mmcv libs), which is not served by any registry.
package com.dorviria.mcamera.mask;

import android.view.MotionEvent;
import android.view.View;

import com.dorviria.mcamera.cv.MMCVBoxes;
import com.dorviria.mcamera.cv.MMCVInfo;
import com.dorviria.xeengine.lightningrender.ILightningRender;

/**
 * All methods here do nothing, touchHitTest always answers false, and the stored render is never
 * called.
 */
public class LightningEngineHelper {
    private final ILightningRender render;

    public LightningEngineHelper(ILightningRender render) {
        this.render = render;
    }

    public void setFaceInfo(MMCVInfo info) {
    }

    public void setBodyWarpInfo(MMCVInfo info) {
    }

    public void clearFaceInfos() {
    }

    public void setSegmentInfo(byte[] mask, int width, int height) {
    }

    public void handEvent(MotionEvent event, View parent) {
    }

    public boolean touchHitTest(float x, float y, int width, int height) {
        return false;
    }

    public void onGestureDetected(MMCVBoxes boxes) {
    }

    public void onObjectDetected(MMCVBoxes boxes) {
    }
}
