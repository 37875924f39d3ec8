/*
 * Binds the item_ranking_intimate_for layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind looks up seven children by id in a fixed order and throws
 * NullPointerException naming the first absent one; otherwise the private constructor stores them
 * with the root. getRoot returns that ConstraintLayout root.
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

public final class ItemRankingIntimateForBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageFilterView ifvHeadMan3;

    @NonNull
    public final ImageFilterView ifvHeadWoman3;

    /**
     * ivOrderNu (an ImageView, id iv_order_nu) and tvOrderNu (a TextView, id tv_order_nu) are two
     * separate views.
     */
    @NonNull
    public final ImageView ivOrderNu;

    @NonNull
    public final TextView tvIntimate3;

    @NonNull
    public final TextView tvOrderNu;

    @NonNull
    public final TextView tvWomenName3;

    @NonNull
    public final View vRank;

    /**
     * Arguments come in bind's lookup order. The three TextViews could be swapped at the call
     * without a compile error, so keep the orders matched.
     */
    private ItemRankingIntimateForBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageFilterView ifvHeadMan3, @NonNull ImageFilterView ifvHeadWoman3,
            @NonNull ImageView ivOrderNu, @NonNull TextView tvIntimate3,
            @NonNull TextView tvOrderNu, @NonNull TextView tvWomenName3, @NonNull View vRank) {
        this.rootView = rootView;
        this.ifvHeadMan3 = ifvHeadMan3;
        this.ifvHeadWoman3 = ifvHeadWoman3;
        this.ivOrderNu = ivOrderNu;
        this.tvIntimate3 = tvIntimate3;
        this.tvOrderNu = tvOrderNu;
        this.tvWomenName3 = tvWomenName3;
        this.vRank = vRank;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRankingIntimateForBinding inflate(@NonNull LayoutInflater inflater) {
        // Called without a parent, the root stays detached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRankingIntimateForBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot set to false makes inflate return the layout root itself. A
        // given parent only shapes its layout params, and addView attaches it afterwards, which
        // fails if attachToParent is true but parent is null.
        View root = inflater.inflate(R.layout.item_ranking_intimate_for, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRankingIntimateForBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Example: with iv_order_nu absent, the two head image lookups succeed, id is
        // R.id.iv_order_nu, and the exception names <package>:id/iv_order_nu.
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

            id = R.id.iv_order_nu;
            ImageView ivOrderNu = ViewBindings.findChildViewById(rootView, id);
            if (ivOrderNu == null) {
                break missingId;
            }

            id = R.id.tv_intimate_3;
            TextView tvIntimate3 = ViewBindings.findChildViewById(rootView, id);
            if (tvIntimate3 == null) {
                break missingId;
            }

            id = R.id.tv_order_nu;
            TextView tvOrderNu = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNu == null) {
                break missingId;
            }

            id = R.id.tv_women_name_3;
            TextView tvWomenName3 = ViewBindings.findChildViewById(rootView, id);
            if (tvWomenName3 == null) {
                break missingId;
            }

            id = R.id.v_rank;
            View vRank = ViewBindings.findChildViewById(rootView, id);
            if (vRank == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout.
            return new ItemRankingIntimateForBinding((ConstraintLayout) rootView, ifvHeadMan3,
                    ifvHeadWoman3, ivOrderNu, tvIntimate3, tvOrderNu, tvWomenName3, vRank);
        }
        // Resolves the last id assigned, which is the first one missing, to its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
