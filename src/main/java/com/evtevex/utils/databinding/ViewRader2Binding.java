/*
 * Binds the view_rader2 layout to an object that holds its root ConstraintLayout and two ImageView
 * children as typed references. Either inflate overload inflates the layout and passes the new
 * root to bind. bind finds each child by id, throws if one is absent, and otherwise returns a
 * binding whose references are all present.
 */
package com.evtevex.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtevex.utils.R;

public final class ViewRader2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivCursor;

  private ViewRader2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivCursor) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivCursor = ivCursor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRader2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means parent only supplies layout params. The view is attached explicitly
    // on the next lines, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_rader2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRader2Binding bind(@NonNull View rootView) {
    // Each lookup that finds no view jumps out of the block and reports the missing id.
    int id;
    // The first id that is not found ends the search. If iv is found but iv_cursor is absent, id
    // holds R.id.iv_cursor when the break runs, and the message below names that resource.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_cursor;
      ImageView ivCursor = ViewBindings.findChildViewById(rootView, id);
      if (ivCursor == null) {
        break missingId;
      }

      // The cast throws ClassCastException rather than the missing-id exception if the layout root
      // is not a ConstraintLayout.
      return new ViewRader2Binding((ConstraintLayout) rootView, iv, ivCursor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
