/*
 * Binds the fragment_sweetheart layout to a loading view, a RecyclerView and a SmartRefreshLayout
 * under a ConstraintLayout root. inflate builds the view tree and passes it to bind, which checks
 * the three ids in order and throws on the first one it cannot find.
 */
package com.galrilix.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evtevex.utils.R;
import com.evtevex.utils.widget.bitmaptransformation.LoadingDataView;

public final class FragmentSweetheartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingDataView loadingView;

  /**
   * Found under rv_list, an id whose name does not match this field.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set from the constructor's refreshLayout argument, which bind finds under srl_refresh.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private FragmentSweetheartBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingDataView loadingView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.srlRefresh = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSweetheartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSweetheartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is taken from the app module's R, while the import R points at com.evtevex.utils. For
    // that reason the app ids below are fully qualified.
    View root = inflater.inflate(com.gdyffs.wemiss.R.layout.fragment_sweetheart, parent, false);
    // parent is dereferenced when attachToParent is true, so it must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses the labelled-block pattern: id holds the lookup in progress so the failure message names
   * it. For example, with loading_view present and rv_list absent, the message ends with the
   * rv_list resource name.
   */
  @NonNull
  public static FragmentSweetheartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id resolves through com.evtevex.utils.R, not the app's R, so the layout must use the
      // library's loading_view id.
      id = R.id.loading_view;
      LoadingDataView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = com.gdyffs.wemiss.R.id.rv_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.gdyffs.wemiss.R.id.srl_refresh;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout, even when all
      // three children were found.
      return new FragmentSweetheartBinding((ConstraintLayout) rootView, loadingView, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
