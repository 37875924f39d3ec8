/*
 * Implements ViewBinding by returning the RelativeLayout held in its private rootView field as the
 * binding's root.
 */
package com.evtevex.tablayout.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutDoubleTabTopBinding implements ViewBinding {

  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
