/*
 * Implements ViewBinding whose root is a LinearLayout returned by getRoot(), with no child view
 * fields and no factory methods.
 */
package com.galrilix.meet.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutSmartrefreshFooterBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootLayout;

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootLayout;
    }
}
