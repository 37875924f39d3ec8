/*
 * Exposes a ConstraintLayout root through ViewBinding's getRoot, and declares no inflate or bind
 * factory and no child view fields.
 */
package com.galrilix.meet.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityRegisterPerfectInformationDialogBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout root;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
