/*
 * View binding that exposes only a plain View as its root through getRoot and binds no child
 * views.
 */
package com.galrilix.meet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewFragmentHomeListRecomandHeaderBinding implements ViewBinding {

  @NonNull
  private View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
