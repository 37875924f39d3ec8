/*
 * Binds the fragment_user_base_info layout, whose root is itself a SmartRefreshLayout containing a
 * RecyclerView. bind looks up only data_recycler_view by id and reuses the root for the refresh
 * field, so getRoot and refreshLayout return the same object.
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

public final class FragmentUserBaseInfoBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView dataRecyclerView;

  /**
   * The same object as rootView, exposed under a second name.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentUserBaseInfoBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView dataRecyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.dataRecyclerView = dataRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_base_info, parent, false);
    // parent is dereferenced here, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBaseInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.data_recycler_view;
      RecyclerView dataRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dataRecyclerView == null) {
        break missingId;
      }
      // The root is cast rather than looked up, because findChildViewById searches only below
      // rootView and would never return the root itself; a root of any other type throws
      // ClassCastException here.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentUserBaseInfoBinding((SmartRefreshLayout) rootView, dataRecyclerView,
          refreshLayout);
    }
    // Reached only when data_recycler_view is missing, since the cast above cannot break out of
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
