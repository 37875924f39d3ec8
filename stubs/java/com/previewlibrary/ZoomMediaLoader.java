// Stand-in for ZoomPreviewPicture's ZoomMediaLoader (com.previewlibrary, not served by the registry): holds the image loader the preview screen uses.
package com.previewlibrary;

import com.previewlibrary.loader.IZoomMediaLoader;

public final class ZoomMediaLoader {
    private static final ZoomMediaLoader INSTANCE = new ZoomMediaLoader();
    private IZoomMediaLoader loader;

    private ZoomMediaLoader() {
    }

    public static ZoomMediaLoader getInstance() {
        return INSTANCE;
    }

    public void init(IZoomMediaLoader loader) {
        this.loader = loader;
    }
}
