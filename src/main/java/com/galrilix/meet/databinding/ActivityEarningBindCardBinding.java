/*
 * Minimal view binding that holds only its ConstraintLayout root and returns it from getRoot for
 * the ViewBinding interface.
 */
package com.galrilix.meet.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityEarningBindCardBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
