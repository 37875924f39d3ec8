/*
 * Exposes a ConstraintLayout root through the ViewBinding contract; getRoot returns the rootView
 * field.
 */
package com.galrilix.meet.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityMomentsNotifyBinding implements ViewBinding {

    @NonNull
    private ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
