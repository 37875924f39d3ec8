/*
 * Binds the view_charge_chat_card layout: its ConstraintLayout root plus four views found by id,
 * each held in a final field. inflate builds the view tree and hands it to bind, which can also
 * wrap a tree inflated elsewhere. bind checks the views in order and throws at the first one
 * missing, so every field is non-null once the constructor runs. The root is reachable twice,
 * through getRoot() and through contentContainerHeader.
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
public final class ViewChargeChatCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView chatCardImg;

    @NonNull
    public final TextView containerContent;

    /**
     * Same instance as rootView; bind assigns it by cast, not by id lookup.
     */
    @NonNull
    public final ConstraintLayout contentContainerHeader;

    @NonNull
    public final TextView llGift;

    @NonNull
    public final TextView llHangup;

    private ViewChargeChatCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView chatCardImg, @NonNull TextView containerContent,
            @NonNull ConstraintLayout contentContainerHeader, @NonNull TextView llGift,
            @NonNull TextView llHangup) {
        this.rootView = rootView;
        this.chatCardImg = chatCardImg;
        this.containerContent = containerContent;
        this.contentContainerHeader = contentContainerHeader;
        this.llGift = llGift;
        this.llHangup = llHangup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewChargeChatCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewChargeChatCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the parent only supplies layout params. The addView below
        // attaches the root when asked, and in that case parent must be non-null.
        View root = inflater.inflate(R.layout.view_charge_chat_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewChargeChatCardBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // A break skips the return and falls through to the throw below, with id still naming the
        // view just looked up.
        missingId: {
            id = R.id.chat_card_img;
            ImageView chatCardImg = ViewBindings.findChildViewById(rootView, id);
            if (chatCardImg == null) {
                break missingId;
            }

            id = R.id.container_content;
            // The generic lookup takes its type from the assignment. A view with this id but of
            // another type therefore throws ClassCastException rather than yielding null.
            TextView containerContent = ViewBindings.findChildViewById(rootView, id);
            if (containerContent == null) {
                break missingId;
            }

            // findChildViewById never matches the root itself, so the root is cast instead. A root
            // that is not a ConstraintLayout fails here with ClassCastException, after
            // chat_card_img and container_content were found.
            ConstraintLayout contentContainerHeader = (ConstraintLayout) rootView;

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

            return new ViewChargeChatCardBinding((ConstraintLayout) rootView, chatCardImg,
                    containerContent, contentContainerHeader, llGift, llHangup);
        }
        // Turns the numeric id into its package:id/name form for the message, for example ending
        // in id/ll_gift when llGift is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
