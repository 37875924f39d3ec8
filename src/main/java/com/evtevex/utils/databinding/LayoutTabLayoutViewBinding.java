/*
 * Holds a ConstraintLayout root with two TextViews and one further view found by id. inflate
 * builds the layout and hands the root to bind. bind performs the three lookups in sequence and
 * either returns the populated binding or throws a NullPointerException whose message carries the
 * resource name of the first id it could not find.
 */
package com.evtevex.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtevex.utils.R;

public final class LayoutTabLayoutViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnread;

  @NonNull
  public final View v;

  private LayoutTabLayoutViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle,
      @NonNull TextView tvUnread, @NonNull View v) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvUnread = tvUnread;
    this.v = v;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabLayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflated root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false here and done by addView below, so the value returned by inflate is
    // always the layout's own root.
    View root = inflater.inflate(R.layout.layout_tab_layout_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabLayoutViewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id set to the view that was not found.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unread;
      TextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      return new LayoutTabLayoutViewBinding((ConstraintLayout) rootView, tvTitle, tvUnread, v);
    }
    // For example, a layout lacking tv_unread breaks out after the second lookup, and the message
    // ends with that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
