/*
 * Abstract base holding frame orientation settings (restore degree, rotate degree, flipped
 * display), starting at zero and false; HandGestureDetector copies them into its params on each
 * frame.
 */
package com.dorviria.mcamera.cv;

public abstract class FrameSettings {
    protected int restoreDegree = 0;

    protected int rotateDegree = 0;

    protected boolean flipedShow = false;

    public final void setRestoreDegree(int restoreDegree) {
        this.restoreDegree = restoreDegree;
    }

    public final void setRotateDegree(int rotateDegree) {
        this.rotateDegree = rotateDegree;
    }

    public final void setFlipedShow(boolean flipedShow) {
        this.flipedShow = flipedShow;
    }
}
