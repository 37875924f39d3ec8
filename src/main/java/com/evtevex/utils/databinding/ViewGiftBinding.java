/*
 * Binds the view_gift layout to twenty final fields. These are the ConstraintLayout root, a
 * GridViewPager, a CommonTabLayout, two ImageViews, nine TextViews and five plain Views. inflate
 * builds the tree and passes its root to bind. bind casts the root first, then looks up the other
 * nineteen views by id in a fixed order. The first lookup that returns null stops the sequence and
 * produces a NullPointerException naming that id. A binding object therefore exists only when
 * every view was found with the expected type. It holds no state beyond these references, and
 * getRoot() returns the same object as contentContainer.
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

import com.evtevex.tablayout.CommonTabLayout;
import com.evtevex.utils.R;
import com.evtevex.utils.widget.gridviewpager.GridViewPager;

/**
 * Root view: {@link ConstraintLayout} (androidx.constraintlayout.widget.ConstraintLayout)
 */
public final class ViewGiftBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same instance as rootView; bind fills it by casting the root, since id lookups only search
     * below the root.
     */
    @NonNull
    public final ConstraintLayout contentContainer;

    /**
     * The lookup casts to GridViewPager from the project's widget package, so a view under gp_gift
     * of another class throws ClassCastException rather than returning null.
     */
    @NonNull
    public final GridViewPager gpGift;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView ivCoin;

    /**
     * Typed as the project's CommonTabLayout; the same type rule as gpGift applies to the view
     * found under tl_gift_type.
     */
    @NonNull
    public final CommonTabLayout tlGiftType;

    @NonNull
    public final TextView tvCoin;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvGiftNormal;

    @NonNull
    public final TextView tvGiftPreview;

    @NonNull
    public final TextView tvGiftVip;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvQmd;

    @NonNull
    public final TextView tvQmdCur;

    @NonNull
    public final TextView tvSend;

    /**
     * vBottom, vGiftAdd, vGiftMinus, vGitfType1, vGitfType2 and vTop are typed as View. Their
     * lookups therefore accept a view of any class and can fail only when the id is absent.
     */
    @NonNull
    public final View vBottom;

    @NonNull
    public final View vGiftAdd;

    @NonNull
    public final View vGiftMinus;

    @NonNull
    public final View vGitfType1;

    @NonNull
    public final View vGitfType2;

    @NonNull
    public final View vTop;

    /**
     * Private, and in this class it is called only at the end of bind, after every argument has
     * been checked for null. Each argument is stored unchanged in the field of the same name.
     */
    private ViewGiftBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentContainer, @NonNull GridViewPager gpGift,
            @NonNull ImageView iv1, @NonNull ImageView ivCoin,
            @NonNull CommonTabLayout tlGiftType, @NonNull TextView tvCoin,
            @NonNull TextView tvCount, @NonNull TextView tvGiftNormal,
            @NonNull TextView tvGiftPreview, @NonNull TextView tvGiftVip, @NonNull TextView tvPay,
            @NonNull TextView tvQmd, @NonNull TextView tvQmdCur, @NonNull TextView tvSend,
            @NonNull View vBottom, @NonNull View vGiftAdd, @NonNull View vGiftMinus,
            @NonNull View vGitfType1, @NonNull View vGitfType2, @NonNull View vTop) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.gpGift = gpGift;
        this.iv1 = iv1;
        this.ivCoin = ivCoin;
        this.tlGiftType = tlGiftType;
        this.tvCoin = tvCoin;
        this.tvCount = tvCount;
        this.tvGiftNormal = tvGiftNormal;
        this.tvGiftPreview = tvGiftPreview;
        this.tvGiftVip = tvGiftVip;
        this.tvPay = tvPay;
        this.tvQmd = tvQmd;
        this.tvQmdCur = tvQmdCur;
        this.tvSend = tvSend;
        this.vBottom = vBottom;
        this.vGiftAdd = vGiftAdd;
        this.vGiftMinus = vGiftMinus;
        this.vGitfType1 = vGitfType1;
        this.vGitfType2 = vGitfType2;
        this.vTop = vTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, giving an unattached root with no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so a parent only supplies layout params here. The optional
        // addView below attaches the root and needs a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.view_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewGiftBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Every break exits this labelled block to the throw after it, with id left at the lookup
        // that failed. For example, a missing tv_pay leaves id at R.id.tv_pay even though the
        // earlier nine checks succeeded.
        missingId: {
            // The cast runs before any id is assigned, which is why it sits ahead of the lookups.
            // A root that is not a ConstraintLayout throws ClassCastException here, before any
            // missing view is reported.
            ConstraintLayout contentContainer = (ConstraintLayout) rootView;

            id = R.id.gp_gift;
            // findChildViewById searches the descendants of rootView but not rootView itself. The
            // result is cast to the assigned type.
            GridViewPager gpGift = ViewBindings.findChildViewById(rootView, id);
            if (gpGift == null) {
                break missingId;
            }

            id = R.id.iv_1;
            ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv_coin;
            ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
            if (ivCoin == null) {
                break missingId;
            }

            id = R.id.tl_gift_type;
            CommonTabLayout tlGiftType = ViewBindings.findChildViewById(rootView, id);
            if (tlGiftType == null) {
                break missingId;
            }

            id = R.id.tv_coin;
            TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvCoin == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_gift_normal;
            TextView tvGiftNormal = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftNormal == null) {
                break missingId;
            }

            id = R.id.tv_gift_preview;
            TextView tvGiftPreview = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftPreview == null) {
                break missingId;
            }

            id = R.id.tv_gift_vip;
            TextView tvGiftVip = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftVip == null) {
                break missingId;
            }

            id = R.id.tv_pay;
            TextView tvPay = ViewBindings.findChildViewById(rootView, id);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tv_qmd;
            TextView tvQmd = ViewBindings.findChildViewById(rootView, id);
            if (tvQmd == null) {
                break missingId;
            }

            id = R.id.tv_qmd_cur;
            TextView tvQmdCur = ViewBindings.findChildViewById(rootView, id);
            if (tvQmdCur == null) {
                break missingId;
            }

            id = R.id.tv_send;
            TextView tvSend = ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) {
                break missingId;
            }

            id = R.id.v_bottom;
            View vBottom = ViewBindings.findChildViewById(rootView, id);
            if (vBottom == null) {
                break missingId;
            }

            id = R.id.v_gift_add;
            View vGiftAdd = ViewBindings.findChildViewById(rootView, id);
            if (vGiftAdd == null) {
                break missingId;
            }

            id = R.id.v_gift_minus;
            View vGiftMinus = ViewBindings.findChildViewById(rootView, id);
            if (vGiftMinus == null) {
                break missingId;
            }

            id = R.id.v_gitf_type1;
            View vGitfType1 = ViewBindings.findChildViewById(rootView, id);
            if (vGitfType1 == null) {
                break missingId;
            }

            id = R.id.v_gitf_type2;
            View vGitfType2 = ViewBindings.findChildViewById(rootView, id);
            if (vGitfType2 == null) {
                break missingId;
            }

            id = R.id.v_top;
            View vTop = ViewBindings.findChildViewById(rootView, id);
            if (vTop == null) {
                break missingId;
            }

            // rootView is cast again and passed both as the root and, through contentContainer, as
            // a field, so both refer to the same view.
            return new ViewGiftBinding((ConstraintLayout) rootView, contentContainer, gpGift, iv1,
                    ivCoin, tlGiftType, tvCoin, tvCount, tvGiftNormal, tvGiftPreview, tvGiftVip,
                    tvPay, tvQmd, tvQmdCur, tvSend, vBottom, vGiftAdd, vGiftMinus, vGitfType1,
                    vGitfType2, vTop);
        }
        // Only the first missing id in lookup order is reported, even if later views are missing
        // too. getResourceName expands it to the package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
