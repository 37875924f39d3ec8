/*
 * Implements ViewBinding whose only member is a ConstraintLayout root returned by getRoot(), with
 * no child views and no inflate or bind.
 */
package com.galrilix.meet.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutImGroupTopBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootLayout;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
