/*
 * View binding for the sex-choice layout that exposes only its root ConstraintLayout through
 * getRoot; no child views are bound.
 */
package com.galrilix.meet.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityImprovePersonalInformationSexBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
