/*
 * Exposes a layout whose root is a LinearLayout through ViewBinding, with getRoot returning the
 * rootView field.
 */
package com.galrilix.meet.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivitySettingWechatBindBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
