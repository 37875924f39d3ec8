/*
 * Inflates or wraps the view_calling layout and exposes its LinearLayout root and five views below
 * it as typed final fields. Both inflate overloads end in bind, which looks up each view by id in
 * a fixed order and throws at the first one missing. As a result, a constructed binding never
 * holds a null field. The instance keeps no other state: callers read the fields and pass
 * getRoot() to whatever hosts the layout.
 */
package com.evtevex.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtevex.utils.R;

/**
 * Root view: {@link LinearLayout} (LinearLayout)
 */
public final class ViewCallingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView cri;

    @NonNull
    public final ImageView ivAccept;

    @NonNull
    public final ImageView ivHunge;

    /**
     * Same object as the one getRoot() returns; bind sets it by casting the root, not by an id
     * lookup.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView tvCallType;

    @NonNull
    public final TextView tvName;

    private ViewCallingBinding(@NonNull LinearLayout rootView, @NonNull ImageView cri,
            @NonNull ImageView ivAccept, @NonNull ImageView ivHunge,
            @NonNull LinearLayout llRoot, @NonNull TextView tvCallType, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.cri = cri;
        this.ivAccept = ivAccept;
        this.ivHunge = ivHunge;
        this.llRoot = llRoot;
        this.tvCallType = tvCallType;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCallingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the inflated root has no parent and takes no layout
        // params from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCallingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, a non-null parent only supplies layout params; attaching
        // happens below and only on request. A true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.view_calling, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCallingBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Each break leaves this labelled block with id still set to the view just looked up. The
        // block itself ends only by returning, so reaching the code after it always means a view
        // was missing.
        missingId: {
            id = R.id.cri;
            ImageView cri = ViewBindings.findChildViewById(rootView, id);
            if (cri == null) {
                break missingId;
            }

            id = R.id.iv_accept;
            ImageView ivAccept = ViewBindings.findChildViewById(rootView, id);
            if (ivAccept == null) {
                break missingId;
            }

            id = R.id.iv_hunge;
            ImageView ivHunge = ViewBindings.findChildViewById(rootView, id);
            if (ivHunge == null) {
                break missingId;
            }

            // findChildViewById searches only below rootView, so the root's own view is taken by
            // cast. A root that is not a LinearLayout throws ClassCastException here, and only
            // after the first three lookups have passed.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.tv_call_type;
            TextView tvCallType = ViewBindings.findChildViewById(rootView, id);
            if (tvCallType == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ViewCallingBinding((LinearLayout) rootView, cri, ivAccept, ivHunge, llRoot,
                    tvCallType, tvName);
        }
        // getResourceName gives the package:type/entry form, so a missing iv_accept yields
        // "Missing required view with ID: <package>:id/iv_accept".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
