/*
 * Implements ViewBinding with one SmartRefreshLayout field, which getRoot hands back as the root
 * view of this binding.
 */
package com.galrilix.meet.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMessageSystemAccostListBinding implements ViewBinding {
  @NonNull
  private SmartRefreshLayout rootRefresh;

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootRefresh;
  }
}
