/*
 * Wraps the item_slide_tab_view layout, whose root is a single TextView with no bound children, so
 * the binding only exposes that root.
 */
package com.evtevex.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtevex.utils.R;

public final class ItemSlideTabViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The constructor is private, so instances come only from bind.
   */
  private ItemSlideTabViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlideTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlideTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is the TextView itself;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_slide_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlideTabViewBinding bind(@NonNull View rootView) {
    // A cast lets null through silently, so this check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException.
    return new ItemSlideTabViewBinding((TextView) rootView);
  }
}
