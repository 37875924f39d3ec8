/*
 * Binds the fragment_ranking_charm_as layout, rooted in a CoordinatorLayout, to typed views.
 * inflate produces the tree and bind then checks thirteen children in a fixed order, among them an
 * AppBarLayout, a collapsing toolbar, three RankTopAsView widgets and a SmartRefreshLayout,
 * throwing on the first one missing. Only the setting header view, the RecyclerView and the
 * refresh layout become public fields, together with the root returned by getRoot.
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

public final class FragmentRankingCharmAsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootLayout;

  /**
   * Declared as plain View, so any widget under head_title_setting_view satisfies bind.
   */
  @NonNull
  public final View headTitleSettingView;

  /**
   * Filled from the recycler id, not from an id named after the field.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A descendant found by srl_refresh, distinct from the CoordinatorLayout root.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * Receives the root and all thirteen children in bind's lookup order; just three of the children
   * are assigned to fields.
   */
  private FragmentRankingCharmAsBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull Group gTopSetting, @NonNull View headTitleSettingView, @NonNull ImageView ivRank,
      @NonNull RecyclerView recyclerView, @NonNull RankTopAsDayWeekMonthView rtDwm,
      @NonNull RankTopAsView rta1, @NonNull RankTopAsView rta2, @NonNull RankTopAsView rta3,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvSettingBtn,
      @NonNull TextView tvSettingDes) {
    this.rootLayout = rootLayout;
    this.headTitleSettingView = headTitleSettingView;
    this.recyclerView = recyclerView;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no parent layout params.
   */
  @NonNull
  public static FragmentRankingCharmAsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here; a true attachToParent then calls addView, which requires a
   * non-null parent.
   */
  @NonNull
  public static FragmentRankingCharmAsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ranking_charm_as, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an inflated tree whose root is a CoordinatorLayout; each custom widget lookup also
   * fails with ClassCastException if the view under that id is of another class.
   */
  @NonNull
  public static FragmentRankingCharmAsBinding bind(@NonNull View rootView) {
    // The first required child that is missing leaves the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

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

      // Example: if iv_rank exists but recycler does not, id stays at recycler and rt_dwm, the rta
      // views and the rest are never looked up.
      id = R.id.recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rt_dwm;
      RankTopAsDayWeekMonthView rtDwm = ViewBindings.findChildViewById(rootView, id);
      if (rtDwm == null) {
        break missingId;
      }

      // rta1, rta2 and rta3 use ids from com.evtevex.utils.R rather than the app R.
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

      // Reached only after all thirteen lookups return non-null; the root cast is the last step.
      return new FragmentRankingCharmAsBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbar, gTopSetting, headTitleSettingView, ivRank, recyclerView, rtDwm, rta1,
          rta2, rta3, srlRefresh, tvSettingBtn, tvSettingDes);
    }
    // Turns the first missing id into its resource name, such as package:id/srl_refresh, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
