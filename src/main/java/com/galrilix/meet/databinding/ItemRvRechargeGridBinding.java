/*
 * Holds a root view of the utils package's CustomConstraintLayout type and returns it from
 * getRoot; nothing else is declared here.
 */
package com.galrilix.meet.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evtevex.utils.widget.bitmaptransformation.CustomConstraintLayout;

public final class ItemRvRechargeGridBinding implements ViewBinding {
    @NonNull
    private CustomConstraintLayout rootView;

    @Override
    @NonNull
    public CustomConstraintLayout getRoot() {
        return rootView;
    }
}
