// Stand-in for the Momo camera SDK (com.dorviria.mcamera, native mcamera/mmcv libs), which is not served by any registry.
package com.dorviria.mcamera.util;

public class ArrayUtils {
    public static float[] copy(float[] src) {
        return src == null ? null : src.clone();
    }
}
