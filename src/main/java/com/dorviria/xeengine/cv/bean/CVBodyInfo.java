/*
 * Holds body joints (x, y and score each) and source and destination warp-point float arrays.
 */
package com.dorviria.xeengine.cv.bean;

import java.util.List;

public class CVBodyInfo {

    public static class Joint {
        public float x;
        public float y;
        public float score;
    }
    
    public List<Joint> joints;

    public float[] src_warp_points;

    public float[] dst_warp_points;

}
