/*
 * Binds fragment_ranking_list, a ConstraintLayout root with a settings group, a head title area, a
 * tab row and a ViewPager. bind resolves eight child ids in a fixed order and casts the root, then
 * returns a binding exposing the root, the two head title views and the pager. The first id that
 * does not resolve stops binding with a NullPointerException naming it. inflate only builds the
 * tree and delegates to bind.
 */
package com.galrilix.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.gdyffs.wemiss.R;

public final class FragmentRankingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View headTitleSettingView;

  @NonNull
  public final View headTitleView;

  /**
   * This is the androidx.viewpager ViewPager, a different class from the NoScrollViewPager2 field
   * in FragmentRankingListAsBinding, so code handling one pager field cannot be reused unchanged
   * for the other.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * root and rootView arrive as the same object, because bind casts the one root view for both.
   */
  private FragmentRankingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gTopSetting, @NonNull View headTitleSettingView,
      @NonNull View headTitleView, @NonNull ImageFilterView ifvHeadTitleView,
      @NonNull LinearLayout llContentTab, @NonNull ConstraintLayout root,
      @NonNull TextView tvSettingBtn, @NonNull TextView tvSettingDes,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.headTitleSettingView = headTitleSettingView;
    this.headTitleView = headTitleView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingListBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block with id still set to the id searched for. For
    // example, if ll_content_tab is missing, the four earlier lookups pass and the message ends
    // with the resource name of ll_content_tab.
    missingId: {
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

      // head_title_view and ifv_head_title_view come from the com.evtevex.utils R class, not the app
      // R.
      id = com.evtevex.utils.R.id.head_title_view;
      View headTitleView = ViewBindings.findChildViewById(rootView, id);
      if (headTitleView == null) {
        break missingId;
      }

      id = com.evtevex.utils.R.id.ifv_head_title_view;
      ImageFilterView ifvHeadTitleView = ViewBindings.findChildViewById(rootView, id);
      if (ifvHeadTitleView == null) {
        break missingId;
      }

      id = R.id.ll_content_tab;
      LinearLayout llContentTab = ViewBindings.findChildViewById(rootView, id);
      if (llContentTab == null) {
        break missingId;
      }

      // Because the root is cast between lookups, a root that is not a ConstraintLayout fails with
      // ClassCastException only after the first five ids have been found.
      ConstraintLayout root = (ConstraintLayout) rootView;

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

      // view_pager is looked up last, so a layout missing several ids reports the earliest one in
      // this order, not this one.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentRankingListBinding((ConstraintLayout) rootView, gTopSetting,
          headTitleSettingView, headTitleView, ifvHeadTitleView, llContentTab, root, tvSettingBtn,
          tvSettingDes, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
