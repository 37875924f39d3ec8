// Stand-in for the Momo camera SDK (com.dorviria.mcamera, native mcamera/mmcv libs), which is not served by any registry.
package com.dorviria.mcamera.util;

public class ImageFrame {
    public byte[] data;

    public ImageFrame(byte[] data) {
        this.data = data;
    }
}
