/*
 * Typed view binding for the activity_call_records layout. inflate builds the view tree and hands
 * it to bind, which finds the loading view, the RecyclerView and the SmartRefreshLayout by id and
 * keeps them in final fields. A missing child makes bind throw a NullPointerException that names
 * the first absent id, so a returned binding always holds all three views.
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

public final class ActivityCallRecordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingDataView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityCallRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingDataView loadingView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ parameters are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, and it is added to parent only when attachToParent
    // is true. A true flag therefore needs a non-null parent.
    View root = inflater.inflate(com.gdyffs.wemiss.R.layout.activity_call_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallRecordsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed. Example: if
    // rv_list is absent, id equals rv_list and the message names that view.
    missingId: {
      // This id comes from the utils module's R, while the other two come from the app's R.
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

      // The root is cast to ConstraintLayout, so a layout with any other root type fails here with
      // ClassCastException.
      return new ActivityCallRecordsBinding((ConstraintLayout) rootView, loadingView, recyclerView,
          refreshLayout);
    }
    // getResourceName gives the full package:type/entry name, which makes the error point to the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
