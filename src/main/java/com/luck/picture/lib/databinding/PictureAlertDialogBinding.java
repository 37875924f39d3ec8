/*
 * Binds the alert dialog layout, whose root LinearLayout is itself the loading view, so there are
 * no child lookups and no view can be missing except the root.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;

public final class PictureAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loading;

  private PictureAlertDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loading) {
    this.rootView = rootView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picture_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureAlertDialogBinding bind(@NonNull View rootView) {
    // With no lookups to fail, a null root is the only case rejected, and it is checked
    // explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // loading and rootView are the same object; the cast throws ClassCastException if the root is
    // not a LinearLayout.
    LinearLayout loading = (LinearLayout) rootView;

    return new PictureAlertDialogBinding((LinearLayout) rootView, loading);
  }
}
