/*
 * Wraps an MMFrame whose setters write straight into the frame's fields, together with an optional
 * decoded ImageFrame; when that image is set, its bytes take precedence over the frame's data.
 */
package com.dorviria.mcamera.cv;

import com.dorviria.mcamera.util.ImageFrame;
import com.momocv.MMFrame;

public class MMFrameInfo {

    MMFrame frame = new MMFrame();
    ImageFrame pngImage = null;

    public byte[] getDataPtr() {
        if (null != pngImage) {
            return pngImage.data;
        }
        return frame.data_ptr_;
    }

    public MMFrame getFrame() {
        return frame;
    }

    public int getHeight() {
        return frame.height_;
    }

    /**
     * Null when no image is set, unlike getDataPtr, which falls back to the frame data.
     */
    public byte[] getPngByteArrayBuffer() {
        if (null != pngImage) {
            return pngImage.data;
        }
        return null;
    }

    public ImageFrame getPngImage() {
        return pngImage;
    }

    public int getWidth() {
        return frame.width_;
    }

    public void setDataLen(int data_len_) {
        frame.data_len_ = data_len_;
    }

    public void setDataPtr(byte[] data_ptr_) {
        frame.data_ptr_ = data_ptr_;
    }

    public void setFormat(int format_) {
        frame.format_ = format_;
    }

    public void setFrame(MMFrame frame) {
        // Replaces the wrapped frame by reference, so later setters write into the caller's object
        // and the previous frame is no longer touched.
        this.frame = frame;
    }

    public void setHeight(int height_) {
        frame.height_ = height_;
    }

    public void setPngImage(ImageFrame pngImage) {
        this.pngImage = pngImage;
    }

    public void setStep_(int step_) {
        frame.step_ = step_;
    }

    public void setWidth(int width_) {
        frame.width_ = width_;
    }

}
