/*
 * Binds the views of the item_im_more layout into one holder. inflate builds the tree and passes
 * its root to bind, which resolves two required children by id and fails with a
 * NullPointerException naming the first one absent. The root must be a LinearLayout, and it is
 * stored both as the private root and as the public ll field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.meet_tim.uikit.R;

/**
 * IM更多
 */
public final class ItemImMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final TextView tv;

    private ItemImMoreBinding(@NonNull LinearLayout rootView,
                              @NonNull ImageView iv,
                              @NonNull LinearLayout ll, @NonNull TextView tv) {
        this.rootView = rootView;
        this.iv = iv;
        this.ll = ll;
        this.tv = tv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; with attachToParent true it must be
        // non-null, because the root is then added to it with addView.
        View root = inflater.inflate(R.layout.item_im_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImMoreBinding bind(@NonNull View rootView) {
        int id;
        // Reaching the end of this block means a lookup returned null, and id still holds that
        // view's id for the message below.
        missingId:
        {
            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv != null) {
                // ll is the root itself, cast rather than looked up, so it needs no null check and
                // throws ClassCastException if the root is not a LinearLayout.
                LinearLayout ll = (LinearLayout) rootView;

                id = R.id.tv;
                TextView tv = ViewBindings.findChildViewById(rootView, id);
                if (tv != null) {
                    return new ItemImMoreBinding((LinearLayout) rootView, iv, ll, tv);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
