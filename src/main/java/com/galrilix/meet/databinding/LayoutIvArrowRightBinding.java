/*
 * Binds a FrameLayout root that must contain an ImageView with id iv_arrow_right. bind is the only
 * public way to create an instance: it checks that the child exists before calling the private
 * constructor, and getRoot returns the root.
 */
package com.galrilix.meet.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gdyffs.wemiss.R;

public final class LayoutIvArrowRightBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootLayout;

    private LayoutIvArrowRightBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivArrowRight) {
        this.rootLayout = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    /**
     * Throws a NullPointerException naming the id when the child is missing, and a
     * ClassCastException when rootView is not a FrameLayout.
     */
    @NonNull
    public static LayoutIvArrowRightBinding bind(@NonNull View rootView) {

        int id = R.id.iv_arrow_right;
        ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
        if (ivArrowRight == null) {
            String missingId2 = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId2);
        }

        return new LayoutIvArrowRightBinding((FrameLayout) rootView, ivArrowRight);
    }
}
