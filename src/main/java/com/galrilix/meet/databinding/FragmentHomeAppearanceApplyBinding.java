/*
 * View binding holding a ScrollView root, which getRoot returns unchanged to meet the ViewBinding
 * interface.
 */
package com.galrilix.meet.databinding;

import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentHomeAppearanceApplyBinding implements ViewBinding {
  @NonNull
  private ScrollView rootView;

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
