/*
 * Minimal view binding holding only a FrameLayout root, which getRoot returns for the ViewBinding
 * interface.
 */
package com.galrilix.meet.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityImGroupDetailBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
