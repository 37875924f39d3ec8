/*
 * Binds the ranking list screen: a back icon, a help icon, a TabLayout and a ViewPager inside a
 * ConstraintLayout root. inflate builds the layout and passes its root to bind. bind looks up the
 * four children in order and throws on the first one that is absent, so a returned binding has all
 * its fields non-null.
 */
package com.galrilix.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.gdyffs.wemiss.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityRankingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageFilterView ifvBack;

  @NonNull
  public final ImageFilterView ifvRankHelp;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityRankingListBinding(@NonNull ConstraintLayout root,
      @NonNull ImageFilterView ifvBack, @NonNull ImageFilterView ifvRankHelp,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.root = root;
    this.ifvBack = ifvBack;
    this.ifvRankHelp = ifvRankHelp;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root itself rather than parent; parent
    // only lends layout params, and a true attachToParent with a null parent would fail at
    // addView.
    View root = inflater.inflate(R.layout.activity_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankingListBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names the view that was not found;
    // for example, if view_pager is missing, the message carries the full resource name of
    // view_pager.
    int id;
    missingId: {
      id = R.id.ifv_back;
      ImageFilterView ifvBack = ViewBindings.findChildViewById(rootView, id);
      if (ifvBack == null) {
        break missingId;
      }

      id = R.id.ifv_rank_help;
      ImageFilterView ifvRankHelp = ViewBindings.findChildViewById(rootView, id);
      if (ifvRankHelp == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind must be given this layout's root and not one
      // of its children.
      return new ActivityRankingListBinding((ConstraintLayout) rootView, ifvBack, ifvRankHelp,
          tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
