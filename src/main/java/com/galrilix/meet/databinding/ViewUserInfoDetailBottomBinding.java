/*
 * View binding that returns its FrameLayout root from getRoot and keeps no fields for child views.
 */
package com.galrilix.meet.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewUserInfoDetailBottomBinding implements ViewBinding {

  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
