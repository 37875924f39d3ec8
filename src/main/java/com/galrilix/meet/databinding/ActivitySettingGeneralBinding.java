/*
 * Presents a layout's ConstraintLayout root as a ViewBinding; getRoot returns the rootView field
 * and does no lookup or inflation.
 */
package com.galrilix.meet.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivitySettingGeneralBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
