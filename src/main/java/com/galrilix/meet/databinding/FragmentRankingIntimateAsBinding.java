/*
 * Binds the views of the fragment_ranking_intimate_as layout, whose root is a CoordinatorLayout,
 * to typed fields. Either inflate method builds the tree and hands its root to bind, which looks
 * up thirteen child ids in a fixed order. If every id is found, bind returns an instance holding
 * the root, the head title setting view, the recycler and the refresh layout. Otherwise it throws,
 * naming the first id it could not find. Instances come only from bind, since the constructor is
 * private.
 */
package com.galrilix.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gdyffs.wemiss.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galrilix.meet.widget.RankTopAsDayWeekMonthView;
import com.galrilix.meet.widget.RankTopAsView;

public final class FragmentRankingIntimateAsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View headTitleSettingView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Taken from the srl_refresh child below the root, unlike FragmentRankingIntimateBinding, where
   * the refresh layout is the root itself.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * rootView and coordinator arrive as the same object, because bind casts the one root view for
   * both.
   */
  private FragmentRankingIntimateAsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinator,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull Group gTopSetting,
      @NonNull View headTitleSettingView, @NonNull ImageView ivRank,
      @NonNull RecyclerView recycler, @NonNull RankTopAsDayWeekMonthView rtDwm,
      @NonNull RankTopAsView rta1, @NonNull RankTopAsView rta2, @NonNull RankTopAsView rta3,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvSettingBtn,
      @NonNull TextView tvSettingDes) {
    this.rootView = rootView;
    this.headTitleSettingView = headTitleSettingView;
    this.recyclerView = recycler;
    this.refreshLayout = srlRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingIntimateAsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingIntimateAsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets a non-null parent still supply layout params for the root, while
    // attaching is done by hand below. With attachToParent true the parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_ranking_intimate_as, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout lacking any required id therefore fails at inflate time rather than when a field is
    // first used.
    return bind(root);
  }

  @NonNull
  public static FragmentRankingIntimateAsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. A null result breaks out of this labeled block and
    // skips the return, so id still holds the id that was not found. For example, if iv_rank is
    // absent, the first four lookups succeed and the break leaves id equal to R.id.iv_rank, so the
    // message names that resource.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout. Any other root type throws
      // ClassCastException here, after only app_bar_layout has been checked.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.g_top_setting;
      Group gTopSetting = ViewBindings.findChildViewById(rootView, id);
      if (gTopSetting == null) {
        break missingId;
      }

      id = R.id.head_title_setting_view;
      View headTitleSettingView = ViewBindings.findChildViewById(rootView, id);
      if (headTitleSettingView == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rt_dwm;
      RankTopAsDayWeekMonthView rtDwm = ViewBindings.findChildViewById(rootView, id);
      if (rtDwm == null) {
        break missingId;
      }

      // The rta1 to rta3 ids come from the com.evtevex.utils R class, not the app R, so they must
      // still resolve to views in this layout.
      id = com.evtevex.utils.R.id.rta1;
      RankTopAsView rta1 = ViewBindings.findChildViewById(rootView, id);
      if (rta1 == null) {
        break missingId;
      }

      id = com.evtevex.utils.R.id.rta2;
      RankTopAsView rta2 = ViewBindings.findChildViewById(rootView, id);
      if (rta2 == null) {
        break missingId;
      }

      id = com.evtevex.utils.R.id.rta3;
      RankTopAsView rta3 = ViewBindings.findChildViewById(rootView, id);
      if (rta3 == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_setting_btn;
      TextView tvSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingBtn == null) {
        break missingId;
      }

      id = R.id.tv_setting_des;
      TextView tvSettingDes = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingDes == null) {
        break missingId;
      }

      return new FragmentRankingIntimateAsBinding((CoordinatorLayout) rootView, appBarLayout,
          coordinator, collapsingToolbar, gTopSetting, headTitleSettingView, ivRank, recycler,
          rtDwm, rta1, rta2, rta3, srlRefresh, tvSettingBtn, tvSettingDes);
    }
    // getResourceName returns the full package:type/entry form, which becomes the tail of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
