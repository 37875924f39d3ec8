/*
 * Implements ViewBinding, returning the RelativeLayout stored in the private rootView field as the
 * root of this binding.
 */
package com.evtevex.tablayout.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutTabTopBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
