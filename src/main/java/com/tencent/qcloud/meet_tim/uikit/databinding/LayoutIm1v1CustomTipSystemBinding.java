/*
 * Binds the views of the layout_im_1v1_custom_tip_system layout into a holder with a FrameLayout
 * root and two required children. inflate builds the tree, attaches it only on request, and passes
 * the root to bind. bind resolves cl_custom_tip_system, then tv_tip_sys, by id and throws a
 * NullPointerException naming the first one missing. A holder is built only once both are found,
 * so its fields are never null.
 */
package com.tencent.qcloud.meet_tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.meet_tim.uikit.R;

/**
 * <p>
 * FrameLayout - rootView
 * <p>
 * ConstraintLayout - clCustomTipSystem
 * <p>
 * TextView - tvTipSys
 */
public final class LayoutIm1v1CustomTipSystemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout clCustomTipSystem;

    @NonNull
    public final TextView tvTipSys;

    private LayoutIm1v1CustomTipSystemBinding(@NonNull FrameLayout rootView,
                                              @NonNull ConstraintLayout clCustomTipSystem,
                                              @NonNull TextView tvTipSys) {
        this.rootView = rootView;
        this.clCustomTipSystem = clCustomTipSystem;
        this.tvTipSys = tvTipSys;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutIm1v1CustomTipSystemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutIm1v1CustomTipSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is the layout root; attachToParent true
        // requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.layout_im_1v1_custom_tip_system, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutIm1v1CustomTipSystemBinding bind(@NonNull View rootView) {
        int id;
        // If cl_custom_tip_system is missing, tv_tip_sys is never searched and id still names
        // cl_custom_tip_system; if only tv_tip_sys is missing, id has already moved on to it.
        missingId:
        {
            id = R.id.cl_custom_tip_system;
            ConstraintLayout clCustomTipSystem = ViewBindings.findChildViewById(rootView, id);
            if (clCustomTipSystem != null) {
                id = R.id.tv_tip_sys;
                TextView tvTipSys = ViewBindings.findChildViewById(rootView, id);
                if (tvTipSys != null) {
                    // The FrameLayout cast is checked only here, after both lookups succeed.
                    return new LayoutIm1v1CustomTipSystemBinding((FrameLayout) rootView, clCustomTipSystem,
                            tvTipSys);
                }
            }
        }
        // The message is built from id's resource name, so it names whichever lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
