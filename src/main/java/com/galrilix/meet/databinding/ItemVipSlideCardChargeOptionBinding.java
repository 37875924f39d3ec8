/*
 * Gives typed access to a RelativeLayout row inflated from item_vip_slide_card_charge_option and
 * its five required children, which hold the option container, price, title, price description and
 * top label. inflate creates the tree and passes it to bind. bind verifies each child by id before
 * the private constructor stores them in final fields. If any child is missing, no binding is
 * built and a NullPointerException reports the first missing id.
 */
package com.galrilix.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gdyffs.wemiss.R;

public final class ItemVipSlideCardChargeOptionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final ConstraintLayout chargeOptionLayout;
    @NonNull
    public final TextView chargePrice;
    @NonNull
    public final TextView chargeTitle;
    @NonNull
    public final TextView tvPriceDes;
    @NonNull
    public final TextView tvTopLabel;

    /**
     * Private, so instances come only from bind, after every child has been found; the arguments
     * are stored unchanged.
     */
    private ItemVipSlideCardChargeOptionBinding(@NonNull RelativeLayout root, @NonNull ConstraintLayout rlChargeOption,
                                                @NonNull TextView chargePrice,
                                                @NonNull TextView chargeTitle,
                                                @NonNull TextView priceDes,
                                                @NonNull TextView topLabel){
        this.rootLayout = root;
        this.chargeOptionLayout = rlChargeOption;
        this.chargePrice = chargePrice;
        this.chargeTitle = chargeTitle;
        this.tvPriceDes = priceDes;
        this.tvTopLabel = topLabel;
    }

    @Override
    public @NonNull RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates without attaching so the parent still provides layout params, then adds the view by
     * hand if asked. parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static ItemVipSlideCardChargeOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_vip_slide_card_charge_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks five ids in the order rl_charge_option, tv_charge_price, tv_charge_title,
     * tv_price_des, tv_top_label. rootView must be a RelativeLayout, or the final cast throws
     * ClassCastException.
     */
    @NonNull
    public static ItemVipSlideCardChargeOptionBinding bind(@NonNull View rootView) {

        // Tracks the id of the current lookup so the exception can name it. For example, a missing
        // tv_price_des leaves id at R.id.tv_price_des after the break.
        int id;
        // Any failed lookup breaks out of this block, skips the return and goes straight to the
        // exception.
        missingId:
        {
            id = R.id.rl_charge_option;
            ConstraintLayout chargeOption = ViewBindings.findChildViewById(rootView, id);
            if (chargeOption == null) {
                break missingId;
            }

            id = R.id.tv_charge_price;
            TextView chargePrice = ViewBindings.findChildViewById(rootView, id);
            if (chargePrice == null) {
                break missingId;
            }

            id = R.id.tv_charge_title;
            TextView chargeTitle = ViewBindings.findChildViewById(rootView, id);
            if (chargeTitle == null) {
                break missingId;
            }

            id = R.id.tv_price_des;
            TextView priceDes = ViewBindings.findChildViewById(rootView, id);
            if (priceDes == null) {
                break missingId;
            }

            id = R.id.tv_top_label;
            TextView topLabel = ViewBindings.findChildViewById(rootView, id);
            if (topLabel == null) {
                break missingId;
            }
            return new ItemVipSlideCardChargeOptionBinding((RelativeLayout) rootView, chargeOption,chargePrice,chargeTitle,priceDes,topLabel);
        }
        // Only the first missing child is reported, since the lookups stop at the first null.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId2);


    }
}
