/*
 * Wraps a single View as the binding root, with no child views to look up; bind only checks that
 * the root is non-null before storing it.
 */
package com.galrilix.meet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class LayoutLineBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private LayoutLineBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLineBinding bind(@NonNull View rootView) {
        // Fails early with a NullPointerException whose message is "rootView" when null is passed,
        // so no binding ever holds a null root.
        Objects.requireNonNull(rootView, "rootView");
        return new LayoutLineBinding(rootView);
    }


}
