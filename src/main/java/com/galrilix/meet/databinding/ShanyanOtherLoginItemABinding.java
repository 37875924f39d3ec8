/*
 * View binding that returns its RelativeLayout root from getRoot and keeps no fields for any child
 * view.
 */
package com.galrilix.meet.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ShanyanOtherLoginItemABinding implements ViewBinding {

  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
