/*
 * Exposes a LinearLayout root through ViewBinding's getRoot, and declares no inflate or bind
 * factory and no child view fields.
 */
package com.galrilix.meet.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivitySettingAccountBinding implements ViewBinding {
  @NonNull
  private LinearLayout root;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
