/*
 * Exposes a LinearLayout as the root view through the ViewBinding contract, with getRoot returning
 * the rootView field.
 */
package com.galrilix.meet.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AlphaEightActivityBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
