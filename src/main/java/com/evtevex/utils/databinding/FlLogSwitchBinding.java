/*
 * Wraps the fl_log_switch layout. inflate builds the tree and hands it to bind, which finds three
 * required children by id. bind keeps them in final fields with the ConstraintLayout root, and a
 * missing child makes it throw instead of returning a partial binding.
 */
package com.evtevex.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtevex.utils.R;

public final class FlLogSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  private FlLogSwitchBinding(@NonNull ConstraintLayout rootView, @NonNull View v1, @NonNull View v2,
      @NonNull View v3) {
    this.rootView = rootView;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlLogSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlLogSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent is used only for layout params. The view is added to it below only when
    // attachToParent is true, and that path then needs a non-null parent.
    View root = inflater.inflate(R.layout.fl_log_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlLogSwitchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in the order v1, v2, v3 and stop at the first null. id keeps that child's id, so
    // a layout lacking both v2 and v3 reports only v2.
    missingId: {
      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      // The root is cast only after all three children were found. A wrong root type therefore
      // surfaces as ClassCastException here rather than as the missing-view error.
      return new FlLogSwitchBinding((ConstraintLayout) rootView, v1, v2, v3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
