/*
 * Binds the fragment_ranking_charm layout, whose root is a SmartRefreshLayout holding a
 * RecyclerView. inflate passes the built tree to bind, which needs only the recycler child and
 * exposes the root twice, through getRoot and as refreshLayout.
 */
package com.galrilix.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gdyffs.wemiss.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRankingCharmBinding implements ViewBinding {
  /**
   * Same object as refreshLayout, since bind passes the one cast root into both constructor slots.
   */
  @NonNull
  private final SmartRefreshLayout rootRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentRankingCharmBinding(@NonNull SmartRefreshLayout rootRefresh,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootRefresh = rootRefresh;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootRefresh;
  }

  @NonNull
  public static FragmentRankingCharmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching; a true attachToParent then adds the root by hand and requires a
   * non-null parent.
   */
  @NonNull
  public static FragmentRankingCharmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ranking_charm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The recycler lookup comes before the root cast, so a missing recycler is reported as
   * NullPointerException even when the root is not a SmartRefreshLayout; otherwise a wrong root
   * type ends in ClassCastException.
   */
  @NonNull
  public static FragmentRankingCharmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root itself is also exposed as the refresh layout.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentRankingCharmBinding(refreshLayout, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
