/*
 * Exposes a SmartRefreshLayout root through getRoot, its one method, which returns the rootView
 * field as it stands.
 */
package com.galrilix.meet.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentUserMomentBinding implements ViewBinding {
    @NonNull
    private SmartRefreshLayout rootView;

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }
}
