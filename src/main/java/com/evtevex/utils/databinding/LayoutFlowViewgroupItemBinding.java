/*
 * Wraps a layout that consists of a single TextView with no children. inflate builds it, and bind
 * casts the view to TextView, so getRoot hands back that TextView directly.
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

public final class LayoutFlowViewgroupItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutFlowViewgroupItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlowViewgroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlowViewgroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is attached below just when the flag asks for
    // it.
    View root = inflater.inflate(R.layout.layout_flow_viewgroup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlowViewgroupItemBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so this explicit check is what stops a null root from being wrapped.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView throws ClassCastException here.
    return new LayoutFlowViewgroupItemBinding((TextView) rootView);
  }
}
