/*
 * Binds the fragment_vip_charge_slide_card layout, a ConstraintLayout holding payment rows, member
 * pagers, a banner and a licence line. inflate builds the tree from the app's R and passes it to
 * bind. bind looks up every required child in a fixed order, then builds one holder whose public
 * final fields callers use. Some views that bind requires are not exposed as fields. A missing
 * child stops binding with a NullPointerException that names its id.
 */
package com.galrilix.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.gdyffs.wemiss.R;
import com.evtevex.utils.widget.ComBezierBannerView;

/**
 * Created only through bind, since the constructor is private; every field is set once.
 */
public final class FragmentVipChargeSlideCardBinding implements ViewBinding {
    /**
     * The ConstraintLayout cast from bind's argument, and what getRoot returns.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View alipayLabel;

    @NonNull
    public final ComBezierBannerView bannerView;

    /**
     * chargeActionList holds the RecyclerView found under rl_charge_action.
     */
    @NonNull
    public final RecyclerView chargeActionList;

    @NonNull
    public final ViewPager svpMemberAction;

    /**
     * tvPayAli and tvPayWechat are RelativeLayout rows, not TextViews, matching how bind types
     * their lookups.
     */
    @NonNull
    public final RelativeLayout tvPayAli;

    @NonNull
    public final RelativeLayout tvPayWechat;

    @NonNull
    public final TextView userLicence;

    @NonNull
    public final View vBottomLine;

    @NonNull
    public final View vClose;

    /**
     * svipChargeView and vipChargeView hold the views with ids v_svip_charge and v_vip_charge.
     */
    @NonNull
    public final View svipChargeView;

    @NonNull
    public final View vipChargeView;

    @NonNull
    public final View view1;

    /**
     * vipMemberPager holds the ViewPager with id vip_member_action, which is separate from
     * svpMemberAction.
     */
    @NonNull
    public final ViewPager vipMemberPager;

    @NonNull
    public final View wechatLabel;

    /**
     * containerLayer, motionLayout, rlPayContent and userLicenceCheckBox are taken but not stored,
     * so their only effect is that bind demands they exist.
     */
    private FragmentVipChargeSlideCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull View alipayLabel, @NonNull ComBezierBannerView bannerView,
            @NonNull Layer containerLayer, @NonNull ConstraintLayout motionLayout,
            @NonNull RecyclerView rlChargeAction, @NonNull LinearLayout rlPayContent,
            @NonNull ViewPager svpMemberAction, @NonNull RelativeLayout tvPayAli,
            @NonNull RelativeLayout tvPayWechat, @NonNull TextView userLicence,
            @NonNull ImageFilterView userLicenceCheckBox, @NonNull View vBottomLine,
            @NonNull View vClose, @NonNull View vSvipCharge, @NonNull View vVipCharge,
            @NonNull View view1, @NonNull ViewPager vipMemberAction, @NonNull View wechatLabel) {
        this.rootView = rootView;
        this.alipayLabel = alipayLabel;
        this.bannerView = bannerView;
        this.chargeActionList = rlChargeAction;
        this.svpMemberAction = svpMemberAction;
        this.tvPayAli = tvPayAli;
        this.tvPayWechat = tvPayWechat;
        this.userLicence = userLicence;
        this.vBottomLine = vBottomLine;
        this.vClose = vClose;
        this.svipChargeView = vSvipCharge;
        this.vipChargeView = vVipCharge;
        this.view1 = view1;
        this.vipMemberPager = vipMemberAction;
        this.wechatLabel = wechatLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVipChargeSlideCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVipChargeSlideCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root layout params from parent without adding it;
        // any attachment is done once below, and then parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_vip_charge_slide_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails on the first absent id in lookup order: with both rl_pay_content and wechat_label
     * absent, only rl_pay_content is named.
     */
    @NonNull
    public static FragmentVipChargeSlideCardBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported when that view is missing.
        int id;
        // Breaking out skips the return while id still holds the value of the failed lookup.
        missingId: {
            id = R.id.alipay_label;
            View alipayLabel = ViewBindings.findChildViewById(rootView, id);
            if (alipayLabel == null) {
                break missingId;
            }

            // This id is from com.evtevex.utils.R, unlike the app ids around it.
            id = com.evtevex.utils.R.id.bezierBannerView;
            ComBezierBannerView bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.container_layer;
            Layer containerLayer = ViewBindings.findChildViewById(rootView, id);
            if (containerLayer == null) {
                break missingId;
            }

            id = R.id.motion_layout;
            ConstraintLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
            if (motionLayout == null) {
                break missingId;
            }

            id = R.id.rl_charge_action;
            RecyclerView rlChargeAction = ViewBindings.findChildViewById(rootView, id);
            if (rlChargeAction == null) {
                break missingId;
            }

            id = R.id.rl_pay_content;
            // Each typed lookup is assigned without a type check, so a view with the right id but
            // the wrong class throws ClassCastException instead of the missing-view error.
            LinearLayout rlPayContent = ViewBindings.findChildViewById(rootView, id);
            if (rlPayContent == null) {
                break missingId;
            }

            id = R.id.svp_member_action;
            ViewPager svpMemberAction = ViewBindings.findChildViewById(rootView, id);
            if (svpMemberAction == null) {
                break missingId;
            }

            id = R.id.tv_pay_ali;
            RelativeLayout tvPayAli = ViewBindings.findChildViewById(rootView, id);
            if (tvPayAli == null) {
                break missingId;
            }

            id = R.id.tv_pay_wechat;
            RelativeLayout tvPayWechat = ViewBindings.findChildViewById(rootView, id);
            if (tvPayWechat == null) {
                break missingId;
            }

            id = R.id.user_licence;
            TextView userLicence = ViewBindings.findChildViewById(rootView, id);
            if (userLicence == null) {
                break missingId;
            }

            id = R.id.user_licence_check_box;
            ImageFilterView userLicenceCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (userLicenceCheckBox == null) {
                break missingId;
            }

            id = R.id.v_bottom_line;
            View vBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (vBottomLine == null) {
                break missingId;
            }

            id = R.id.v_close;
            View vClose = ViewBindings.findChildViewById(rootView, id);
            if (vClose == null) {
                break missingId;
            }

            id = R.id.v_svip_charge;
            View vSvipCharge = ViewBindings.findChildViewById(rootView, id);
            if (vSvipCharge == null) {
                break missingId;
            }

            id = R.id.v_vip_charge;
            View vVipCharge = ViewBindings.findChildViewById(rootView, id);
            if (vVipCharge == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.vip_member_action;
            ViewPager vipMemberAction = ViewBindings.findChildViewById(rootView, id);
            if (vipMemberAction == null) {
                break missingId;
            }

            id = R.id.wechat_label;
            View wechatLabel = ViewBindings.findChildViewById(rootView, id);
            if (wechatLabel == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all lookups pass, so a wrong root
            // type shows up as ClassCastException here.
            return new FragmentVipChargeSlideCardBinding((ConstraintLayout) rootView, alipayLabel,
                    bannerView, containerLayer, motionLayout, rlChargeAction, rlPayContent,
                    svpMemberAction, tvPayAli, tvPayWechat, userLicence, userLicenceCheckBox,
                    vBottomLine, vClose, vSvipCharge, vVipCharge, view1, vipMemberAction,
                    wechatLabel);
        }
        // Builds the message from the resource name of the last id tried, in package:type/name
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
