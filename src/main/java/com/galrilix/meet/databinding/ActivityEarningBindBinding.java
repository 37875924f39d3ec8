/*
 * Minimal view binding exposing a LinearLayout root view through getRoot, with no child views
 * held.
 */
package com.galrilix.meet.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityEarningBindBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
