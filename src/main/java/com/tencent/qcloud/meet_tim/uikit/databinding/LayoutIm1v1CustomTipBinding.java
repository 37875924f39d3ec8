/*
 * Binds the views of the layout_im_1v1_custom_tip layout, whose root is a FrameLayout. inflate
 * builds the tree and passes the root to bind, which resolves three required children by id in
 * order. If one is absent it throws a NullPointerException naming the first such view, so a
 * returned holder never has a null field. The root itself is only cast, inside the constructor
 * call, and fails with ClassCastException if it is not a FrameLayout.
 */
package com.tencent.qcloud.meet_tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
 * ImageView - iv
 * <p>
 * TextView - tvTip
 */
public final class LayoutIm1v1CustomTipBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout clCustomTipSystem;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tvTip;

    private LayoutIm1v1CustomTipBinding(@NonNull FrameLayout rootView,
                                        @NonNull ConstraintLayout clCustomTipSystem,
                                        @NonNull ImageView iv, @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.clCustomTipSystem = clCustomTipSystem;
        this.iv = iv;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutIm1v1CustomTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutIm1v1CustomTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only shapes the root's layout params; attaching is done by
        // addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_im_1v1_custom_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutIm1v1CustomTipBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so a null result exits the block carrying that view's
        // id; for example, a tree that has cl_custom_tip_system but lacks iv yields a message
        // naming iv.
        missingId:
        {
            id = R.id.cl_custom_tip_system;
            ConstraintLayout clCustomTipSystem = ViewBindings.findChildViewById(rootView, id);
            if (clCustomTipSystem != null) {
                id = R.id.iv;
                ImageView iv = ViewBindings.findChildViewById(rootView, id);
                if (iv != null) {
                    id = R.id.tv_tip;
                    TextView tvTip = ViewBindings.findChildViewById(rootView, id);
                    if (tvTip != null) {
                        // The root cast happens only after all three children are found, so a
                        // missing child is reported before a wrong root type.
                        return new LayoutIm1v1CustomTipBinding((FrameLayout) rootView, clCustomTipSystem,
                                iv, tvTip);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
