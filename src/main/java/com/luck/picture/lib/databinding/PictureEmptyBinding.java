/*
 * Wraps the empty-state layout, whose root LinearLayout is the only view it exposes, created
 * through either inflate overload or passed to bind.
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

public final class PictureEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PictureEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating with false, so the returned view is the inflated
    // root and not the parent.
    View root = inflater.inflate(R.layout.picture_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureEmptyBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException despite the annotation. With no children to resolve,
    // there is nothing else to check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PictureEmptyBinding((LinearLayout) rootView);
  }
}
