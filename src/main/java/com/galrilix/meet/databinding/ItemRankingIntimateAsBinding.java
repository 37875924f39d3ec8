/*
 * Binds the views of the item_ranking_intimate_as layout to typed fields. inflate builds the view
 * tree from that layout and hands its root to bind. bind looks up each of eight required children
 * by id, stops at the first one that is absent and throws, or else passes all of them with the
 * root to the private constructor. The resulting object only holds references, and getRoot returns
 * the ConstraintLayout root.
 */
package com.galrilix.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gdyffs.wemiss.R;

public final class ItemRankingIntimateAsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageFilterView ifvHeadMan3;

    @NonNull
    public final ImageFilterView ifvHeadWoman3;

    @NonNull
    public final TextView tvIntimate3;

    @NonNull
    public final TextView tvName1;

    @NonNull
    public final TextView tvName2;

    @NonNull
    public final TextView tvOrderNu;

    @NonNull
    public final TextView ivRankCp;

    @NonNull
    public final View vRank;

    /**
     * Arguments follow the order bind finds them in. Five of them are TextViews, so swapping two
     * at the call in bind would still compile but bind the wrong views.
     */
    private ItemRankingIntimateAsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView ifvHeadMan3,
            @NonNull ImageFilterView ifvHeadWoman3, @NonNull TextView ivRankCp,
            @NonNull TextView tvIntimate3, @NonNull TextView tvName1, @NonNull TextView tvName2,
            @NonNull TextView tvOrderNu, @NonNull View vRank) {
        this.rootView = rootView;
        this.ifvHeadMan3 = ifvHeadMan3;
        this.ifvHeadWoman3 = ifvHeadWoman3;
        this.ivRankCp = ivRankCp;
        this.tvIntimate3 = tvIntimate3;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
        this.tvOrderNu = tvOrderNu;
        this.vRank = vRank;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRankingIntimateAsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached and gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRankingIntimateAsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout's own root rather than parent, while a
        // given parent still supplies matching layout params; attaching is then done by hand.
        // attachToParent set to true needs a non-null parent, since addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.item_ranking_intimate_as, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRankingIntimateAsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // For example, if tv_name_1 is absent, the first four lookups succeed, id is left as
        // R.id.tv_name_1, and the thrown message ends with its resource name in
        // <package>:id/tv_name_1 form.
        missingId: {
            id = R.id.ifv_head_man_3;
            ImageFilterView ifvHeadMan3 = ViewBindings.findChildViewById(rootView, id);
            if (ifvHeadMan3 == null) {
                break missingId;
            }

            id = R.id.ifv_head_woman_3;
            ImageFilterView ifvHeadWoman3 = ViewBindings.findChildViewById(rootView, id);
            if (ifvHeadWoman3 == null) {
                break missingId;
            }

            id = R.id.iv_rank_cp;
            TextView ivRankCp = ViewBindings.findChildViewById(rootView, id);
            if (ivRankCp == null) {
                break missingId;
            }

            id = R.id.tv_intimate_3;
            TextView tvIntimate3 = ViewBindings.findChildViewById(rootView, id);
            if (tvIntimate3 == null) {
                break missingId;
            }

            id = R.id.tv_name_1;
            TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
            if (tvName1 == null) {
                break missingId;
            }

            id = R.id.tv_name_2;
            TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
            if (tvName2 == null) {
                break missingId;
            }

            id = R.id.tv_order_nu;
            TextView tvOrderNu = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNu == null) {
                break missingId;
            }

            id = R.id.v_rank;
            View vRank = ViewBindings.findChildViewById(rootView, id);
            if (vRank == null) {
                break missingId;
            }

            // The cast assumes the layout's top view is a ConstraintLayout; a layout with any
            // other root class throws ClassCastException here.
            return new ItemRankingIntimateAsBinding((ConstraintLayout) rootView, ifvHeadMan3,
                    ifvHeadWoman3, ivRankCp, tvIntimate3, tvName1, tvName2, tvOrderNu, vRank);
        }
        // This is only reached through a break, so id holds the first absent view's id;
        // getResourceName turns it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
