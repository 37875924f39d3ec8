/*
 * Binds a layout whose root is a RelativeLayout and keeps only that root, with no child
 * references. bind throws a NullPointerException for a null root and casts any other view to
 * RelativeLayout.
 */
package com.evtevex.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtevex.utils.R;

import java.util.Objects;

public final class LayoutWidgetAccostOrChat1MsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutWidgetAccostOrChat1MsgBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetAccostOrChat1MsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetAccostOrChat1MsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching is done below with addView, so the root is
    // added at most once.
    View root = inflater.inflate(R.layout.layout_widget_accost_or_chat_1_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetAccostOrChat1MsgBinding bind(@NonNull View rootView) {
    // A null root stops here with the message "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // The cast is the only check on the view type; a non-RelativeLayout root throws
    // ClassCastException.
    return new LayoutWidgetAccostOrChat1MsgBinding((RelativeLayout) rootView);
  }
}
