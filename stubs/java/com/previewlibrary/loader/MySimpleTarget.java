// Stand-in for ZoomPreviewPicture's MySimpleTarget (com.previewlibrary, not served by the registry): the loader's callback on a loaded or failed image.
package com.previewlibrary.loader;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public interface MySimpleTarget {
    void onResourceReady();

    void onLoadFailed(@Nullable Drawable errorDrawable);
}
