/*
 * Implements ViewBinding for a layout rooted in a RelativeLayout; getRoot returns the rootView
 * field.
 */
package com.galrilix.meet.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityUserCommentBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
