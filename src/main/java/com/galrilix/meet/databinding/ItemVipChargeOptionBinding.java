/*
 * Gives typed access to a RelativeLayout row inflated from item_vip_charge_option and its four
 * required children. inflate builds the view tree and hands it to bind. bind checks every child by
 * id before calling the private constructor, so all the final fields are set only there. A missing
 * child ends in a NullPointerException that carries that child's resource name.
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

public final class ItemVipChargeOptionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final ConstraintLayout chargeOptionLayout;
    @NonNull
    public final TextView chargePrice;
    @NonNull
    public final TextView chargeTitle;
    @NonNull
    public final View vCheckLabel;

    private ItemVipChargeOptionBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout rlChargeOption,
                                       @NonNull TextView chargePrice, @NonNull TextView chargeTitle,
                                       @NonNull View checkLabel) {
        this.rootLayout = rootView;
        this.chargeOptionLayout = rlChargeOption;
        this.chargePrice = chargePrice;
        this.chargeTitle = chargeTitle;
        this.vCheckLabel = checkLabel;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * This is the only inflate overload. The view is inflated without attaching and added by hand
     * when attachToParent is true, so parent must be non-null in that case.
     */
    @NonNull
    public static ItemVipChargeOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_vip_charge_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order rl_charge_option, tv_charge_price, tv_charge_title, v_check_label,
     * and the first null one breaks out of the block. rootView must be a RelativeLayout, or the
     * cast in the return throws.
     */
    @NonNull
    public static ItemVipChargeOptionBinding bind(@NonNull View rootView) {

        // Keeps the id last searched for. For example, a missing tv_charge_title leaves id at
        // R.id.tv_charge_title, so the message names that view.
        int id;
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

            id = R.id.v_check_label;
            View vCheckLabel = ViewBindings.findChildViewById(rootView, id);
            if (vCheckLabel == null) {
                break missingId;
            }
            return new ItemVipChargeOptionBinding((RelativeLayout) rootView, chargeOption,chargePrice,chargeTitle,vCheckLabel);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name for the message.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId2);


    }
}
