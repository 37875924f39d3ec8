// Stand-in for the Momo camera SDK (com.dorviria.mcamera, native mcamera/mmcv libs), which is not served by any registry.
package com.dorviria.mcamera.mask;

import android.graphics.Bitmap;

public interface Capture3DImageListener {
    void get3DRenderImage(Bitmap bitmap);
}
