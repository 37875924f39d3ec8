/*
 * Wraps an inflated float-window layout whose root is a ConstraintLayout holding a ScaleImageView
 * and a TextView, and exposes typed final references to them. Callers either use an inflate
 * overload, which always ends in bind, or pass an already inflated root straight to bind. bind
 * looks up each required child by id and stops at the first absent one, throwing a
 * NullPointerException that names it, so a constructed binding never holds a null view.
 */
package com.evtevex.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtevex.utils.R;
import com.evtevex.utils.widget.ScaleImageView;

public final class LayoutTimFloatWindowSpeedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ScaleImageView ivAvatar;

    @NonNull
    public final ConstraintLayout layoutDialFloat;

    @NonNull
    public final TextView tv;

    private LayoutTimFloatWindowSpeedBinding(@NonNull ConstraintLayout rootView, @NonNull ScaleImageView ivAvatar,
            @NonNull ConstraintLayout layoutDialFloat, @NonNull TextView tv) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.layoutDialFloat = layoutDialFloat;
        this.tv = tv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTimFloatWindowSpeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTimFloatWindowSpeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attachment is never delegated to the inflater, so the root is added to the parent at
        // most once, by the next step.
        View root = inflater.inflate(R.layout.layout_tim_float_window_speed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTimFloatWindowSpeedBinding bind(@NonNull View rootView) {
        // Each required child records its id so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.iv_avatar;
            ScaleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            // Not a lookup: the root itself is cast, so a root that is not a ConstraintLayout
            // fails with ClassCastException here, and only after the avatar check has passed.
            ConstraintLayout layoutDialFloat = (ConstraintLayout) rootView;

            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            return new LayoutTimFloatWindowSpeedBinding((ConstraintLayout) rootView, ivAvatar,
                    layoutDialFloat, tv);
        }
        // id still holds the last id tried, which is the first missing one; getResourceName turns
        // it into the full resource name, so a missing tv produces a message ending in "id/tv".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
