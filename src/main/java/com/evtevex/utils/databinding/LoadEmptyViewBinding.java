/*
 * Binds an empty-state layout: a RelativeLayout root containing an image, a ConstraintLayout and
 * three texts, exposed as non-null fields. The inflate overloads inflate this layout and delegate
 * to bind. bind casts the root, looks up the five children in order, and throws a
 * NullPointerException naming the first id not found, so callers get either a complete binding or
 * an exception.
 */
package com.evtevex.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtevex.utils.R;

public final class LoadEmptyViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same instance as rootView; bind passes the cast root for both.
     */
    @NonNull
    public final RelativeLayout emptyView;

    @NonNull
    public final ImageView imageView;

    /**
     * Located by id under the root, unlike emptyView, which is the root itself.
     */
    @NonNull
    public final ConstraintLayout llEmptyView;

    @NonNull
    public final TextView tvEmptyButton;

    @NonNull
    public final TextView tvEmptyMessage;

    @NonNull
    public final TextView tvEmptyTitle;

    private LoadEmptyViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout emptyView,
            @NonNull ImageView imageView, @NonNull ConstraintLayout llEmptyView,
            @NonNull TextView tvEmptyButton, @NonNull TextView tvEmptyMessage,
            @NonNull TextView tvEmptyTitle) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.imageView = imageView;
        this.llEmptyView = llEmptyView;
        this.tvEmptyButton = tvEmptyButton;
        this.tvEmptyMessage = tvEmptyMessage;
        this.tvEmptyTitle = tvEmptyTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from the parent; attachment is done by addView below only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.load_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadEmptyViewBinding bind(@NonNull View rootView) {
        // Each required child records its id so a missing one can be reported by name.
        int id;
        missingId: {
            // Cast before the lookups, so a root of the wrong class fails with ClassCastException
            // regardless of its children.
            RelativeLayout emptyView = (RelativeLayout) rootView;

            // With several ids absent, only the first in this order is reported; if imageView and
            // tvEmptyTitle are both missing, the message names imageView.
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.llEmptyView;
            // The view returned is assigned as ConstraintLayout, so a view of another class under
            // this id fails with ClassCastException here rather than with the missing-id message.
            ConstraintLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (llEmptyView == null) {
                break missingId;
            }

            id = R.id.tvEmptyButton;
            TextView tvEmptyButton = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyButton == null) {
                break missingId;
            }

            id = R.id.tvEmptyMessage;
            TextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyMessage == null) {
                break missingId;
            }

            id = R.id.tvEmptyTitle;
            TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyTitle == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded.
            return new LoadEmptyViewBinding((RelativeLayout) rootView, emptyView, imageView,
                    llEmptyView, tvEmptyButton, tvEmptyMessage, tvEmptyTitle);
        }
        // id holds the failing id; a missing tvEmptyMessage yields a message ending in
        // "id/tvEmptyMessage".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
