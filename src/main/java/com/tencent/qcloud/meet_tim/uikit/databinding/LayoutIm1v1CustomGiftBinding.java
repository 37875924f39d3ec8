/*
 * Binds the views of the layout_im_1v1_custom_gift layout, whose root is a ConstraintLayout.
 * inflate builds the tree and hands the root to bind. bind takes clContain straight from the root
 * by cast, then resolves three children by id and stops at the first missing one with a
 * NullPointerException that names it. The result holds only non-null references, and clContain is
 * the same object getRoot() returns.
 */
package com.tencent.qcloud.meet_tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.meet_tim.uikit.R;

/**
 * <p>
 * ConstraintLayout - rootView
 * <p>
 * ConstraintLayout - clContain
 * <p>
 * ImageView - ivGiftSmall
 * <p>
 * LinearLayout - llGiftNum
 * <p>
 * TextView - tvGiftNumText
 */
public final class LayoutIm1v1CustomGiftBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContain;

    @NonNull
    public final ImageView ivGiftSmall;

    @NonNull
    public final LinearLayout llGiftNum;

    @NonNull
    public final TextView tvGiftNumText;

    private LayoutIm1v1CustomGiftBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ConstraintLayout clContain,
                                         @NonNull ImageView ivGiftSmall,
                                         @NonNull LinearLayout llGiftNum, @NonNull TextView tvGiftNumText) {
        this.rootView = rootView;
        this.clContain = clContain;
        this.ivGiftSmall = ivGiftSmall;
        this.llGiftNum = llGiftNum;
        this.tvGiftNumText = tvGiftNumText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutIm1v1CustomGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutIm1v1CustomGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the returned view is the layout root; if attachToParent is
        // true the parent must be non-null, since addView is then called on it.
        View root = inflater.inflate(R.layout.layout_im_1v1_custom_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutIm1v1CustomGiftBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup leaves the block with id set to that lookup's id; for example, if
        // iv_gift_small and ll_gift_num are found but tv_gift_num_text is not, the message names
        // tv_gift_num_text.
        missingId:
        {
            // The cast runs before id is assigned, so a root that is not a ConstraintLayout throws
            // ClassCastException rather than the missing-view exception.
            ConstraintLayout clContain = (ConstraintLayout) rootView;

            id = R.id.iv_gift_small;
            ImageView ivGiftSmall = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftSmall != null) {
                id = R.id.ll_gift_num;
                LinearLayout llGiftNum = ViewBindings.findChildViewById(rootView, id);
                if (llGiftNum != null) {
                    id = R.id.tv_gift_num_text;
                    TextView tvGiftNumText = ViewBindings.findChildViewById(rootView, id);
                    if (tvGiftNumText != null) {
                        // rootView is cast a second time for the root field; both casts yield the
                        // same object as clContain.
                        return new LayoutIm1v1CustomGiftBinding((ConstraintLayout) rootView, clContain,
                                ivGiftSmall, llGiftNum, tvGiftNumText);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
