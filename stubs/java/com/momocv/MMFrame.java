// Stand-in for the Momo CV SDK (com.momocv, native libmmcv), which is not served by any registry.
package com.momocv;

public class MMFrame {
    public int format_;
    public int width_;
    public int height_;
    public byte[] data_ptr_;
    public int data_len_;
    public int step_;
}
