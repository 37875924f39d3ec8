package com.galrilix.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.previewlibrary.wight.BezierBannerView;
import com.evtevex.utils.R;

/**
 * A view binding for the {@code fragment_vip_charge.xml} layout.
 */
public final class FragmentVipChargeBinding implements ViewBinding {

    @NonNull
    public final BezierBannerView bannerView;

    @NonNull
    public final Layer containerLayer;

    @NonNull
    public final RecyclerView chargeActionList;

    @NonNull
    public final ViewPager svpMemberAction;

    @NonNull
    public final TextView tvPayAli;

    @NonNull
    public final TextView tvPayWechat;

    @NonNull
    public final TextView userLicenceText;

    @NonNull
    public final View vClose;

    @NonNull
    public final View svipChargeView;

    @NonNull
    public final View vipChargeView;

    @NonNull
    public final View view1;

    @NonNull
    public final ViewPager vipMemberPager;

    /**
     * The root view of the view binding class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * motionLayout is required in bind but not stored, so no field exposes it.
     */
    private FragmentVipChargeBinding(@NonNull ConstraintLayout rootView,
            @NonNull BezierBannerView bannerView,
            @NonNull Layer containerLayer,
            @NonNull ConstraintLayout motionLayout,
            @NonNull RecyclerView rlChargeAction, @NonNull ViewPager svpMemberAction,
            @NonNull TextView tvPayAli, @NonNull TextView tvPayWechat, @NonNull TextView userLicence,
            @NonNull View vClose, @NonNull View vSvipCharge, @NonNull View vVipCharge,
            @NonNull View view1, @NonNull ViewPager vipMemberAction) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.containerLayer = containerLayer;
        this.chargeActionList = rlChargeAction;
        this.svpMemberAction = svpMemberAction;
        this.tvPayAli = tvPayAli;
        this.tvPayWechat = tvPayWechat;
        this.userLicenceText = userLicence;
        this.vClose = vClose;
        this.svipChargeView = vSvipCharge;
        this.vipChargeView = vVipCharge;
        this.view1 = view1;
        this.vipMemberPager = vipMemberAction;
    }

    /**
     * The root view of the view binding class.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout defined by {@code fragment_vip_charge.xml} for this view binding class. 
     * The binding class instance is returned based on the view hierarchy of the inflated layout.
     * <p>
     * Equivalent to {@code inflate(inflater, null, false)}.
     *
     * @param inflater The {@link LayoutInflater} used to inflate the layout for this view binding class.
     * @return the inflated layout defined by {@code fragment_vip_charge.xml} for this view binding class.
     */
    @NonNull
    public static FragmentVipChargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout defined by {@code fragment_vip_charge.xml} for this view binding class. 
     * The binding class instance is returned based on the view hierarchy of the inflated layout.
     *
     * @param inflater The {@link LayoutInflater} used to inflate the layout for this view binding class.
     * @param parent If {@code attachToParent} is {@code true}, the inflated layout will be attached as a child of {@code parent}.
     * @param attachToParent {@code true} to attach the inflated layout as a child of {@code parent}; {@code false} otherwise.
     * @return the inflated layout defined by {@code fragment_vip_charge.xml} for this view binding class.
     */
    @NonNull
    public static FragmentVipChargeBinding inflate(@NonNull LayoutInflater inflater, 
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout comes from the app's R, while the imported R here is com.evtevex.utils.R.
        View root = inflater.inflate(com.gdyffs.wemiss.R.layout.fragment_vip_charge, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the specified {@code rootView} to a new instance of the binding class.
     *
     * @param rootView the root view for the binding class.
     * @return the corresponding binding class instance for the given view.
     * @throws NullPointerException if a required view is missing.
     */
    @NonNull
    public static FragmentVipChargeBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported when that view is missing.
        int id;
        // Each lookup sets id first, so a break reports the first missing view by resource name.
        missingId: {
            // Unqualified R is com.evtevex.utils.R, so this id comes from that library; every other id
            // is qualified to the app package.
            id = R.id.bezierBannerView;
            BezierBannerView bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            id = com.gdyffs.wemiss.R.id.container_layer;
            Layer containerLayer = ViewBindings.findChildViewById(rootView, id);
            if (containerLayer == null) {
                break missingId;
            }

            // Looked up as a ConstraintLayout; the view must be that type or a subclass.
            id = com.gdyffs.wemiss.R.id.motion_layout;
            ConstraintLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
            if (motionLayout == null) {
                break missingId;
            }

            id = com.gdyffs.wemiss.R.id.rl_charge_action;
            RecyclerView rlChargeAction = ViewBindings.findChildViewById(rootView, id);
            if (rlChargeAction == null) {
                break missingId;
            }

            id = com.gdyffs.wemiss.R.id.svp_member_action;
            ViewPager svpMemberAction = ViewBindings.findChildViewById(rootView, id);
            if (svpMemberAction == null) {
                break missingId;
            }

            id = com.gdyffs.wemiss.R.id.tv_pay_ali;
            TextView tvPayAli = ViewBindings.findChildViewById(rootView, id);
            if (tvPayAli == null) {
                break missingId;
            }

            id = com.gdyffs.wemiss.R.id.tv_pay_wechat;
            TextView tvPayWechat = ViewBindings.findChildViewById(rootView, id);
            if (tvPayWechat == null) {
                break missingId;
            }

            id = com.gdyffs.wemiss.R.id.user_licence;
            TextView userLicence = ViewBindings.findChildViewById(rootView, id);
            if (userLicence == null) {
                break missingId;
            }

            id = com.gdyffs.wemiss.R.id.v_close;
            View vClose = ViewBindings.findChildViewById(rootView, id);
            if (vClose == null) {
                break missingId;
            }

            id = com.gdyffs.wemiss.R.id.v_svip_charge;
            View vSvipCharge = ViewBindings.findChildViewById(rootView, id);
            if (vSvipCharge == null) {
                break missingId;
            }

            id = com.gdyffs.wemiss.R.id.v_vip_charge;
            View vVipCharge = ViewBindings.findChildViewById(rootView, id);
            if (vVipCharge == null) {
                break missingId;
            }

            id = com.gdyffs.wemiss.R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = com.gdyffs.wemiss.R.id.vip_member_action;
            ViewPager vipMemberAction = ViewBindings.findChildViewById(rootView, id);
            if (vipMemberAction == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a
            // ConstraintLayout.
            return new FragmentVipChargeBinding((ConstraintLayout) rootView, bannerView,
                    containerLayer, motionLayout, rlChargeAction, svpMemberAction, tvPayAli,
                    tvPayWechat, userLicence, vClose, vSvipCharge, vVipCharge, view1,
                    vipMemberAction);
        }
        // Reached only after a break, so id names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
