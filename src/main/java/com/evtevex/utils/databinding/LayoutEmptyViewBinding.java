/*
 * Wraps a layout rooted in a RelativeLayout that holds one TextView. inflate creates it and calls
 * bind, which casts the root, finds the TextView by id and throws with the id's resource name if
 * it is absent. emptyView and the private root refer to the same RelativeLayout.
 */
package com.evtevex.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtevex.utils.R;

public final class LayoutEmptyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up: bind assigns the root itself here, so this equals getRoot().
   */
  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final TextView emptyViewTv;

  private LayoutEmptyViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout emptyView,
      @NonNull TextView emptyViewTv) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.emptyViewTv = emptyViewTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_view, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id set to the view that was not found.
    int id;
    missingId: {
      // A root of any other type fails with ClassCastException here, before the TextView lookup.
      RelativeLayout emptyView = (RelativeLayout) rootView;

      id = R.id.empty_view_tv;
      TextView emptyViewTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewTv == null) {
        break missingId;
      }

      return new LayoutEmptyViewBinding((RelativeLayout) rootView, emptyView, emptyViewTv);
    }
    // Only reached through the break, so id holds the empty_view_tv id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
