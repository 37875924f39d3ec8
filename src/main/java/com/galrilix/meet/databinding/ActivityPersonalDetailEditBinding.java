/*
 * Implements ViewBinding with a FrameLayout root, and getRoot returns the stored rootView field
 * unchanged.
 */
package com.galrilix.meet.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityPersonalDetailEditBinding implements ViewBinding {

    @NonNull
    private FrameLayout rootView;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
