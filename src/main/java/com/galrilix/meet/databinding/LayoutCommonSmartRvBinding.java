/*
 * Implements ViewBinding whose root is a SmartRefreshLayout returned by getRoot(); it holds no
 * child views and no factory methods.
 */
package com.galrilix.meet.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LayoutCommonSmartRvBinding implements ViewBinding {
    @NonNull
    private SmartRefreshLayout rootLayout;

    @NonNull
    @Override
    public SmartRefreshLayout getRoot() {
        return rootLayout;
    }
}
