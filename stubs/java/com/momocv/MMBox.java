// Stand-in for the Momo CV SDK (com.momocv, native libmmcv), which is not served by any registry.
package com.momocv;

public class MMBox {
    public int class_index_;
    public String class_name_;
    public int x_;
    public int y_;
    public int width_;
    public int height_;
}
