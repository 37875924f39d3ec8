// Stand-in for the Momo CV SDK (com.momocv, native libmmcv), which is not served by any registry.
package com.momocv;

public class BaseParams {
    public int restore_degree_;
    public int rotate_degree_;
    public boolean fliped_show_;
    public int business_type_;
    public float scale_factor_;
}
