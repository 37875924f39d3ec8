/*
 * View binding whose root is a SmartRefreshLayout from the smart refresh library, returned
 * unchanged by getRoot for ViewBinding.
 */
package com.galrilix.meet.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentImContactListBinding implements ViewBinding {
  @NonNull
  private SmartRefreshLayout rootView;

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }
}
