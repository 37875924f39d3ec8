/*
 * Keeps a ScaleImageView as the root view and returns it from getRoot, which is the class's only
 * method.
 */
package com.galrilix.meet.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evtevex.utils.widget.ScaleImageView;

public final class ItemRvThumbnailBinding implements ViewBinding {
    @NonNull
    private ScaleImageView rootView;

    @Override
    @NonNull
    public ScaleImageView getRoot() {
        return rootView;
    }
}
