/*
 * Binds the fragment_user_detail_copy layout. inflate builds the view tree from the app's R and
 * hands it to bind. bind looks up each required child by id and wraps the views in one holder
 * whose fields never change. Callers then reach the views through the public final fields and
 * through getRoot, which returns the FrameLayout root. Any missing child stops binding with a
 * NullPointerException that names its id.
 */
package com.galrilix.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.gdyffs.wemiss.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galrilix.meet.mvvm.view.main.user_detail.info.UserInfoDetailBottomBtnView;
import com.evtevex.utils.widget.tabpager.MyTabLayout;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class FragmentUserDetailCopyBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final LinearLayout clMore;

    @NonNull
    public final TextView editInfo;

    /**
     * flTitle holds the view found under header_title, an id taken from the utils library
     * resources.
     */
    @NonNull
    public final Toolbar flTitle;

    @NonNull
    public final TextView postDyc;

    @NonNull
    public final MyTabLayout tabLayout;

    @NonNull
    public final UserInfoDetailBottomBtnView uidCusBottom;

    /**
     * flHeader holds the view with id user_info_header.
     */
    @NonNull
    public final RelativeLayout flHeader;

    @NonNull
    public final ViewPager viewPager;

    /**
     * collapsingToolbar, coordinatorLayout and rootLayout are accepted but not stored, so their
     * only effect is that bind demands they exist.
     */
    private FragmentUserDetailCopyBinding(@NonNull FrameLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout clMore,
            @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView editInfo,
            @NonNull Toolbar headerTitle, @NonNull TextView postDyc, @NonNull FrameLayout rootLayout,
            @NonNull MyTabLayout tabLayout, @NonNull UserInfoDetailBottomBtnView uidCusBottom,
            @NonNull RelativeLayout userInfoHeader, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.clMore = clMore;
        this.editInfo = editInfo;
        this.flTitle = headerTitle;
        this.postDyc = postDyc;
        this.tabLayout = tabLayout;
        this.uidCusBottom = uidCusBottom;
        this.flHeader = userInfoHeader;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The tree this returns is detached; the caller must add getRoot to a parent itself.
     */
    @NonNull
    public static FragmentUserDetailCopyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserDetailCopyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from parent without
        // attaching, so the view is attached at most once, just below.
        View root = inflater.inflate(R.layout.fragment_user_detail_copy, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order and the first absent id ends the search: with both cl_more and
     * edit_info absent, only cl_more is reported.
     */
    @NonNull
    public static FragmentUserDetailCopyBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported when that view is missing.
        int id;
        // Each break leaves this block with id still set to the failed lookup, which skips the
        // return and falls through to the throw.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.cl_more;
            LinearLayout clMore = ViewBindings.findChildViewById(rootView, id);
            if (clMore == null) {
                break missingId;
            }

            id = R.id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.coordinator_layout;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.edit_info;
            TextView editInfo = ViewBindings.findChildViewById(rootView, id);
            if (editInfo == null) {
                break missingId;
            }

            // This id comes from the com.evtevex.utils resources, not the app's own R.
            id = com.evtevex.utils.R.id.header_title;
            Toolbar headerTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }

            id = R.id.post_dyc;
            TextView postDyc = ViewBindings.findChildViewById(rootView, id);
            if (postDyc == null) {
                break missingId;
            }

            // The root itself is used with no id lookup; a root that is not a FrameLayout throws
            // ClassCastException here.
            FrameLayout rootLayout = (FrameLayout) rootView;

            id = R.id.tab_layout;
            MyTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.uid_cus_bottom;
            UserInfoDetailBottomBtnView uidCusBottom = ViewBindings.findChildViewById(rootView, id);
            if (uidCusBottom == null) {
                break missingId;
            }

            id = R.id.user_info_header;
            RelativeLayout userInfoHeader = ViewBindings.findChildViewById(rootView, id);
            if (userInfoHeader == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new FragmentUserDetailCopyBinding(rootLayout, appBarLayout, clMore,
                    collapsingToolbar, coordinatorLayout, editInfo, headerTitle, postDyc,
                    rootLayout, tabLayout, uidCusBottom, userInfoHeader, viewPager);
        }
        // getResourceName turns the numeric id into its readable package:type/name form for the
        // error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
