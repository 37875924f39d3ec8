/*
 * Wraps the view_cus_dialog_act layout, whose ConstraintLayout root holds two TextViews found by
 * the ids tv_1 and tv_2. inflate creates the tree and bind resolves both views. bind throws before
 * construction if either view is absent, so both fields are always set on a built instance.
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

/**
 * Root view: {@link ConstraintLayout} (androidx.constraintlayout.widget.ConstraintLayout)
 */
public final class ViewCusDialogActBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    private ViewCusDialogActBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tv1,
            @NonNull TextView tv2) {
        this.rootView = rootView;
        this.tv1 = tv1;
        this.tv2 = tv2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCusDialogActBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCusDialogActBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so a parent only provides layout params; attaching with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.view_cus_dialog_act, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCusDialogActBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // tv_1 is checked before tv_2, so when both are missing the message names tv_1.
        missingId: {
            id = R.id.tv_1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            // The root cast runs only after both lookups succeed; a root that is not a
            // ConstraintLayout then throws ClassCastException.
            return new ViewCusDialogActBinding((ConstraintLayout) rootView, tv1, tv2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
