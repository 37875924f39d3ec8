/*
 * Binds the ranking list variant that uses a SlidingTabLayout, together with back and help icons
 * and a ViewPager, under a ConstraintLayout root. Both inflate overloads end in bind. bind
 * resolves the four children in a fixed order and throws on the first missing one, so any binding
 * it returns holds only non-null views.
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
import com.evtevex.tablayout.SlidingTabLayout;

public final class ActivityRankingListForBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageFilterView ifvBack;

  @NonNull
  public final ImageFilterView ifvRankHelp;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityRankingListForBinding(@NonNull ConstraintLayout root,
      @NonNull ImageFilterView ifvBack, @NonNull ImageFilterView ifvRankHelp,
      @NonNull SlidingTabLayout tabLayout, @NonNull ViewPager viewPager) {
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
  public static ActivityRankingListForBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankingListForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so bind sees the layout's own root, with parent only providing
    // layout params; when attachToParent is true, addView attaches it, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_ranking_list_for, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankingListForBinding bind(@NonNull View rootView) {
    // Because id is set just before each lookup, a break leaves it holding the id that failed; if
    // tab_layout were absent, the message would end with the full resource name of tab_layout.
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
      // The view with id tab_layout is read here as a SlidingTabLayout, which differs from the
      // TabLayout used by the other ranking list binding.
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout means bind only works on this layout's root view.
      return new ActivityRankingListForBinding((ConstraintLayout) rootView, ifvBack, ifvRankHelp,
          tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
