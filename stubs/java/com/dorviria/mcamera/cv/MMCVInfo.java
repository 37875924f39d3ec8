// Stand-in for the Momo camera SDK (com.dorviria.mcamera, native mcamera/mmcv libs), which is not served by any registry.
package com.dorviria.mcamera.cv;

import com.momocv.videoprocessor.VideoInfo;

/**
 * A plain holder of frame size, bytes, camera angles and flags; adjustMMCVInfo ignores its
 * argument and changes nothing here.
 */
public class MMCVInfo {
    public int width;
    public int height;
    public byte[] frameData;
    public int restoreDegree;
    public int cameraDegree;
    public boolean isFrontCamera;
    public boolean detectExpress;
    public boolean transBodyInfo;
    private VideoInfo videoInfo = new VideoInfo();
    private Object singleTalvoTixInfo;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setCameraDegree(int cameraDegree) {
        this.cameraDegree = cameraDegree;
    }

    public void setFrameData(byte[] frameData) {
        this.frameData = frameData;
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public void adjustMMCVInfo(int warpType) {
    }

    public void setSingleTalvoTixInfo(Object info) {
        singleTalvoTixInfo = info;
    }
}
