/*
 * Wraps the drag_float_view_new layout, whose root is itself the only bound view. inflate builds
 * it, and bind casts the root to ImageView, so no child lookup takes place.
 */
package com.evtevex.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtevex.utils.R;

public final class DragFloatViewNewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView iv;

  private DragFloatViewNewBinding(@NonNull ImageView rootView, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static DragFloatViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DragFloatViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drag_float_view_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DragFloatViewNewBinding bind(@NonNull View rootView) {
    // There is no child lookup that could fail first, so a null root is rejected here with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // iv and rootView end up as the same object. A root that is not an ImageView throws
    // ClassCastException here.
    ImageView iv = (ImageView) rootView;

    return new DragFloatViewNewBinding((ImageView) rootView, iv);
  }
}
