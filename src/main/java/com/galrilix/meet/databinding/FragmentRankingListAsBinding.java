/*
 * Binds fragment_ranking_list_as, a ConstraintLayout root holding a NoScrollViewPager2 with id
 * view_pager, which is the only child the binding exposes. bind casts the root, finds the pager
 * and returns the binding. If the pager is missing, it throws a NullPointerException naming
 * view_pager.
 */
package com.galrilix.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gdyffs.wemiss.R;
import com.evtevex.utils.widget.NoScrollViewPager2;

public final class FragmentRankingListAsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoScrollViewPager2 viewPager;

  private FragmentRankingListAsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consHead, @NonNull NoScrollViewPager2 viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingListAsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingListAsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_ranking_list_as, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingListAsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // consHead is the root itself. Because the cast comes before the pager lookup, a root of
      // another type fails with ClassCastException rather than the missing-id error.
      ConstraintLayout consHead = (ConstraintLayout) rootView;

      id = R.id.view_pager;
      NoScrollViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentRankingListAsBinding((ConstraintLayout) rootView, consHead, viewPager);
    }
    // The only break follows the view_pager assignment, so id is always R.id.view_pager when this
    // line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
