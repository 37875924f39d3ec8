/*
 * Wraps a layout whose root is a FrameLayout and exposes that root twice, as getRoot and as
 * layoutDialFloat. inflate creates the view without attaching it unless asked, then bind casts the
 * root. No child lookups take place, so nothing can be reported missing.
 */
package com.evtevex.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtevex.utils.R;

public final class LayoutFloatWindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutDialFloat;

  private LayoutFloatWindowBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutDialFloat) {
    this.rootView = rootView;
    this.layoutDialFloat = layoutDialFloat;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_float_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatWindowBinding bind(@NonNull View rootView) {
    // Checked explicitly because the casts below accept null and would otherwise build a binding
    // holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a FrameLayout.
    FrameLayout layoutDialFloat = (FrameLayout) rootView;

    return new LayoutFloatWindowBinding((FrameLayout) rootView, layoutDialFloat);
  }
}
