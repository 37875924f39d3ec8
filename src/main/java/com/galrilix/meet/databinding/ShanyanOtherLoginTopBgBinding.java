/*
 * View binding that exposes only a RelativeLayout root via getRoot, with no child view fields or
 * factory methods.
 */
package com.galrilix.meet.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ShanyanOtherLoginTopBgBinding implements ViewBinding {

  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
