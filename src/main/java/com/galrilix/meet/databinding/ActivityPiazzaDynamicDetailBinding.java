/*
 * Exposes a MyLinearLayout root through ViewBinding's getRoot, and declares no inflate or bind
 * factory and no child view fields.
 */
package com.galrilix.meet.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.galrilix.meet.widget.MyLinearLayout;

public final class ActivityPiazzaDynamicDetailBinding implements ViewBinding {
  @NonNull
  private MyLinearLayout root;

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return root;
  }
}
