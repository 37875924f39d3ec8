/*
 * Binds the view_frreely_chat_recharge layout: a ConstraintLayout root, four TextViews and two
 * ImageViews, all held in final fields. inflate creates the tree and passes its root to bind,
 * which also accepts a tree built elsewhere. bind looks up the six views by id in declaration
 * order. It throws a NullPointerException naming the first id it cannot find, so a returned
 * binding has every field set. contentContainerHeader and getRoot() refer to the same root view.
 */
package com.evtevex.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
public final class ViewFrreelyChatRechargeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView containerContent;

    @NonNull
    public final TextView containerTitle;

    /**
     * Not looked up by id; bind fills it by casting the root, so it is the same object as
     * rootView.
     */
    @NonNull
    public final ConstraintLayout contentContainerHeader;

    @NonNull
    public final ImageView giftImg;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView llGift;

    @NonNull
    public final TextView llHangup;

    private ViewFrreelyChatRechargeBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView containerContent, @NonNull TextView containerTitle,
            @NonNull ConstraintLayout contentContainerHeader, @NonNull ImageView giftImg,
            @NonNull ImageView ivClose, @NonNull TextView llGift, @NonNull TextView llHangup) {
        this.rootView = rootView;
        this.containerContent = containerContent;
        this.containerTitle = containerTitle;
        this.contentContainerHeader = contentContainerHeader;
        this.giftImg = giftImg;
        this.ivClose = ivClose;
        this.llGift = llGift;
        this.llHangup = llHangup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFrreelyChatRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the result unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFrreelyChatRechargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so a non-null parent only supplies layout params. The
        // addView below attaches the root when asked, and needs a non-null parent to do so.
        View root = inflater.inflate(R.layout.view_frreely_chat_recharge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFrreelyChatRechargeBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Lookups run in order: container_content, container_title, the root cast, then gift_img,
        // iv_close, ll_gift and ll_hangup. If container_title is absent, id still holds
        // R.id.container_title when the break leaves this block, so the message names that view.
        missingId: {
            id = R.id.container_content;
            TextView containerContent = ViewBindings.findChildViewById(rootView, id);
            if (containerContent == null) {
                break missingId;
            }

            id = R.id.container_title;
            TextView containerTitle = ViewBindings.findChildViewById(rootView, id);
            if (containerTitle == null) {
                break missingId;
            }

            // The root is cast because findChildViewById never returns rootView itself. A root of
            // another type throws ClassCastException here, but only once both text lookups above
            // have passed.
            ConstraintLayout contentContainerHeader = (ConstraintLayout) rootView;

            id = R.id.gift_img;
            // The view's type comes from the assignment, so a view under gift_img that is not an
            // ImageView throws ClassCastException here rather than leading to a break.
            ImageView giftImg = ViewBindings.findChildViewById(rootView, id);
            if (giftImg == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_gift;
            TextView llGift = ViewBindings.findChildViewById(rootView, id);
            if (llGift == null) {
                break missingId;
            }

            id = R.id.ll_hangup;
            TextView llHangup = ViewBindings.findChildViewById(rootView, id);
            if (llHangup == null) {
                break missingId;
            }

            // rootView is cast a second time for the constructor; it is the same object passed as
            // contentContainerHeader.
            return new ViewFrreelyChatRechargeBinding((ConstraintLayout) rootView, containerContent,
                    containerTitle, contentContainerHeader, giftImg, ivClose, llGift, llHangup);
        }
        // Reached only through a break. getResourceName expands the id to package:id/name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
