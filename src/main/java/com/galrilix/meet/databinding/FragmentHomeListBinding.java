/*
 * View binding holding a FrameLayout root, which getRoot returns unchanged to meet the ViewBinding
 * interface.
 */
package com.galrilix.meet.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentHomeListBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
