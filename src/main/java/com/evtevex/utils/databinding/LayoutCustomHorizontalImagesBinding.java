/*
 * Wraps a layout whose root is a single LinearLayout with no looked-up children. inflate builds
 * it, and bind just casts the root, exposing it both as getRoot and as llRoot, which are the same
 * object.
 */
package com.evtevex.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtevex.utils.R;

public final class LayoutCustomHorizontalImagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  private LayoutCustomHorizontalImagesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomHorizontalImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomHorizontalImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; adding to it is left to the flag check below.
    View root = inflater.inflate(R.layout.layout_custom_horizontal_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomHorizontalImagesBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would be stored silently;
    // here it fails with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout llRoot = (LinearLayout) rootView;

    return new LayoutCustomHorizontalImagesBinding((LinearLayout) rootView, llRoot);
  }
}
