/*
 * Mutable face-segmentation result holding width, height and channel count plus image and mask
 * byte arrays, all passed in and out through plain accessors that check no sizes.
 */
package com.dorviria.xeengine.cv.bean;

/**
 * 用于CV人脸分割的返回
 *
 */
public class XEFaceSegmentInfo {
    private int width;
    private int height;
    private int channel;
    /**
     * The setters store the caller's array itself and the getters hand back that same array, so a
     * later write to it by either side shows up through this object.
     */
    private byte[] imageData;
    private byte[] maskData;

    public int getChannel() {
        return channel;
    }

    public int getHeight() {
        return height;
    }

    public byte[] getImageData() {
        return imageData;
    }

    public byte[] getMaskData() {
        return maskData;
    }

    public int getWidth() {
        return width;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setImageData(byte[] imageData) {
        this.imageData = imageData;
    }

    public void setMaskData(byte[] maskData) {
        this.maskData = maskData;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
