/*
 * Gesture result with a bounds array, a type string and a score, readable by field or getter.
 */
package com.dorviria.xeengine.cv.bean;

public class XEGestureInfo {

    public float[] getBounds() {
        return bounds;
    }

    public String getType() {
        return type;
    }

    public float getScore() {
        return score;
    }

    public float[] bounds;
    public String type;
    public float score;
}
