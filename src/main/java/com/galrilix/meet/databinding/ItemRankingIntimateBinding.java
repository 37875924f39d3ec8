/*
 * Binds the item_ranking_intimate layout, which has three numbered groups of views plus two order
 * texts, to typed fields. inflate creates the view tree and passes its root to bind. bind looks up
 * twenty-two children by id in a fixed order and leaves the labeled block at the first one that is
 * absent. Otherwise it passes them with the root to the private constructor, which fills the
 * public final fields. getRoot returns the RelativeLayout root.
 */
package com.galrilix.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gdyffs.wemiss.R;

public final class ItemRankingIntimateBinding implements ViewBinding {
    /**
     * Top view of the layout; every other field is a view below it.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each number from 1 to 3 has its own head images, name texts, intimate text and rl_no
     * container, all found under ids ending in that number. Keep the suffixes matched when
     * editing.
     */
    @NonNull
    public final ImageFilterView ifvHeadMan1;

    @NonNull
    public final ImageFilterView ifvHeadMan2;

    @NonNull
    public final ImageFilterView ifvHeadMan3;

    @NonNull
    public final ImageFilterView ifvHeadWoman1;

    @NonNull
    public final ImageFilterView ifvHeadWoman2;

    @NonNull
    public final ImageFilterView ifvHeadWoman3;

    /**
     * rlNo1 to rlNo3 are ConstraintLayout views below the RelativeLayout root and are looked up
     * from rootView like the rest.
     */
    @NonNull
    public final ConstraintLayout rlNo1;

    @NonNull
    public final ConstraintLayout rlNo2;

    @NonNull
    public final ConstraintLayout rlNo3;

    @NonNull
    public final TextView tvIntimate1;

    @NonNull
    public final TextView tvIntimate2;

    @NonNull
    public final TextView tvIntimate3;

    @NonNull
    public final TextView tvMenName1;

    @NonNull
    public final TextView tvMenName2;

    @NonNull
    public final TextView tvMenName3;

    /**
     * tvOrderNu and tvOrderNum are bound from two different ids, tv_order_nu and tv_order_num, so
     * they are separate views.
     */
    @NonNull
    public final TextView tvOrderNu;

    @NonNull
    public final TextView tvOrderNum;

    @NonNull
    public final TextView tvWomenName1;

    @NonNull
    public final TextView tvWomenName2;

    @NonNull
    public final TextView tvWomenName3;

    /**
     * Parameters follow bind's lookup order. Eleven of them are TextViews and eight are
     * ImageFilterViews, so a swapped argument in bind still compiles but binds the wrong view;
     * keep both lists in step.
     */
    private ItemRankingIntimateBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageFilterView ifvCenterHart1, @NonNull ImageFilterView ifvCenterHart2,
            @NonNull ImageFilterView ifvHeadMan1, @NonNull ImageFilterView ifvHeadMan2,
            @NonNull ImageFilterView ifvHeadMan3, @NonNull ImageFilterView ifvHeadWoman1,
            @NonNull ImageFilterView ifvHeadWoman2, @NonNull ImageFilterView ifvHeadWoman3,
            @NonNull ConstraintLayout rlNo1, @NonNull ConstraintLayout rlNo2,
            @NonNull ConstraintLayout rlNo3, @NonNull TextView tvIntimate1,
            @NonNull TextView tvIntimate2, @NonNull TextView tvIntimate3,
            @NonNull TextView tvMenName1, @NonNull TextView tvMenName2,
            @NonNull TextView tvMenName3, @NonNull TextView tvOrderNu, @NonNull TextView tvOrderNum,
            @NonNull TextView tvWomenName1, @NonNull TextView tvWomenName2,
            @NonNull TextView tvWomenName3) {
        this.rootView = rootView;
        this.ifvHeadMan1 = ifvHeadMan1;
        this.ifvHeadMan2 = ifvHeadMan2;
        this.ifvHeadMan3 = ifvHeadMan3;
        this.ifvHeadWoman1 = ifvHeadWoman1;
        this.ifvHeadWoman2 = ifvHeadWoman2;
        this.ifvHeadWoman3 = ifvHeadWoman3;
        this.rlNo1 = rlNo1;
        this.rlNo2 = rlNo2;
        this.rlNo3 = rlNo3;
        this.tvIntimate1 = tvIntimate1;
        this.tvIntimate2 = tvIntimate2;
        this.tvIntimate3 = tvIntimate3;
        this.tvMenName1 = tvMenName1;
        this.tvMenName2 = tvMenName2;
        this.tvMenName3 = tvMenName3;
        this.tvOrderNu = tvOrderNu;
        this.tvOrderNum = tvOrderNum;
        this.tvWomenName1 = tvWomenName1;
        this.tvWomenName2 = tvWomenName2;
        this.tvWomenName3 = tvWomenName3;
    }

    /**
     * Returns the same root instance bind received; its type comes from the cast in bind.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRankingIntimateBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given a parent's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRankingIntimateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot set to false keeps the return value as the inflated root, which bind needs,
        // while a non-null parent still shapes its layout params. Attachment, if asked for,
        // follows by hand and needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_ranking_intimate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRankingIntimateBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // For example, if only tv_men_name_2 is missing, the fifteen lookups before it succeed and
        // id is set to R.id.tv_men_name_2. The null check then breaks out, and the exception
        // message ends with <package>:id/tv_men_name_2.
        missingId: {
            // Lookup order decides which id is reported when several views are absent. The two
            // center images are checked first, so a layout missing one of them and also a name
            // text reports the center image.
            id = R.id.ifv_center_hart_1;
            ImageFilterView ifvCenterHart1 = ViewBindings.findChildViewById(rootView, id);
            if (ifvCenterHart1 == null) {
                break missingId;
            }

            id = R.id.ifv_center_hart_2;
            ImageFilterView ifvCenterHart2 = ViewBindings.findChildViewById(rootView, id);
            if (ifvCenterHart2 == null) {
                break missingId;
            }

            id = R.id.ifv_head_man_1;
            ImageFilterView ifvHeadMan1 = ViewBindings.findChildViewById(rootView, id);
            if (ifvHeadMan1 == null) {
                break missingId;
            }

            id = R.id.ifv_head_man_2;
            ImageFilterView ifvHeadMan2 = ViewBindings.findChildViewById(rootView, id);
            if (ifvHeadMan2 == null) {
                break missingId;
            }

            id = R.id.ifv_head_man_3;
            ImageFilterView ifvHeadMan3 = ViewBindings.findChildViewById(rootView, id);
            if (ifvHeadMan3 == null) {
                break missingId;
            }

            id = R.id.ifv_head_woman_1;
            ImageFilterView ifvHeadWoman1 = ViewBindings.findChildViewById(rootView, id);
            if (ifvHeadWoman1 == null) {
                break missingId;
            }

            id = R.id.ifv_head_woman_2;
            ImageFilterView ifvHeadWoman2 = ViewBindings.findChildViewById(rootView, id);
            if (ifvHeadWoman2 == null) {
                break missingId;
            }

            id = R.id.ifv_head_woman_3;
            ImageFilterView ifvHeadWoman3 = ViewBindings.findChildViewById(rootView, id);
            if (ifvHeadWoman3 == null) {
                break missingId;
            }

            // The containers are found from rootView like every other view, so they need only sit
            // somewhere below the root.
            id = R.id.rl_no_1;
            ConstraintLayout rlNo1 = ViewBindings.findChildViewById(rootView, id);
            if (rlNo1 == null) {
                break missingId;
            }

            id = R.id.rl_no_2;
            ConstraintLayout rlNo2 = ViewBindings.findChildViewById(rootView, id);
            if (rlNo2 == null) {
                break missingId;
            }

            id = R.id.rl_no_3;
            ConstraintLayout rlNo3 = ViewBindings.findChildViewById(rootView, id);
            if (rlNo3 == null) {
                break missingId;
            }

            id = R.id.tv_intimate_1;
            TextView tvIntimate1 = ViewBindings.findChildViewById(rootView, id);
            if (tvIntimate1 == null) {
                break missingId;
            }

            id = R.id.tv_intimate_2;
            TextView tvIntimate2 = ViewBindings.findChildViewById(rootView, id);
            if (tvIntimate2 == null) {
                break missingId;
            }

            id = R.id.tv_intimate_3;
            TextView tvIntimate3 = ViewBindings.findChildViewById(rootView, id);
            if (tvIntimate3 == null) {
                break missingId;
            }

            id = R.id.tv_men_name_1;
            TextView tvMenName1 = ViewBindings.findChildViewById(rootView, id);
            if (tvMenName1 == null) {
                break missingId;
            }

            id = R.id.tv_men_name_2;
            TextView tvMenName2 = ViewBindings.findChildViewById(rootView, id);
            if (tvMenName2 == null) {
                break missingId;
            }

            id = R.id.tv_men_name_3;
            TextView tvMenName3 = ViewBindings.findChildViewById(rootView, id);
            if (tvMenName3 == null) {
                break missingId;
            }

            id = R.id.tv_order_nu;
            TextView tvOrderNu = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNu == null) {
                break missingId;
            }

            id = R.id.tv_order_num;
            TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNum == null) {
                break missingId;
            }

            id = R.id.tv_women_name_1;
            TextView tvWomenName1 = ViewBindings.findChildViewById(rootView, id);
            if (tvWomenName1 == null) {
                break missingId;
            }

            id = R.id.tv_women_name_2;
            TextView tvWomenName2 = ViewBindings.findChildViewById(rootView, id);
            if (tvWomenName2 == null) {
                break missingId;
            }

            id = R.id.tv_women_name_3;
            TextView tvWomenName3 = ViewBindings.findChildViewById(rootView, id);
            if (tvWomenName3 == null) {
                break missingId;
            }

            // Reached only when all twenty-two lookups succeeded; the cast throws
            // ClassCastException for a layout whose root is any other class than RelativeLayout.
            return new ItemRankingIntimateBinding((RelativeLayout) rootView, ifvCenterHart1,
                    ifvCenterHart2, ifvHeadMan1, ifvHeadMan2, ifvHeadMan3, ifvHeadWoman1,
                    ifvHeadWoman2, ifvHeadWoman3, rlNo1, rlNo2, rlNo3, tvIntimate1, tvIntimate2,
                    tvIntimate3, tvMenName1, tvMenName2, tvMenName3, tvOrderNu, tvOrderNum,
                    tvWomenName1, tvWomenName2, tvWomenName3);
        }
        // getResourceName gives the package:type/entry form of the first missing id, so the thrown
        // message is readable instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
