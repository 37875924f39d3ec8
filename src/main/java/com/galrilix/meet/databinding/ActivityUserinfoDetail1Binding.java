/*
 * Wraps a layout's FrameLayout root as a ViewBinding; getRoot returns the held rootLayout field.
 */
package com.galrilix.meet.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityUserinfoDetail1Binding implements ViewBinding {
  @NonNull
  private FrameLayout rootLayout;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

}
