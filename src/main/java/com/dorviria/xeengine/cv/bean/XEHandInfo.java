/*
 * Hand result grouping gesture entries, joint landmarks and a 3D parameter array, as public fields
 * alongside read-only getters.
 */
package com.dorviria.xeengine.cv.bean;

import java.util.ArrayList;

public class XEHandInfo {

    public ArrayList<XEGestureInfo> getGestures() {
        return gestures;
    }

    public ArrayList<XEJointInfo> getLandmarks() {
        return landmarks;
    }

    public float[] getParams3D() {
        return params3D;
    }

    public ArrayList<XEGestureInfo> gestures;
    public ArrayList<XEJointInfo> landmarks;
    public float[] params3D;
}
