/*
 * Wraps the dialog_select_single_rv layout in a ViewBinding with typed fields for its two required
 * children. inflate builds the view tree and passes its root to bind. bind finds rv and then
 * tvCancel by ID and creates the instance only when both exist; a missing one produces a
 * NullPointerException naming its ID. The root must be a ConstraintLayout.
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
import com.evtevex.utils.widget.MaxHeightRecyclerView;

public final class DialogSelectSingleRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaxHeightRecyclerView rv;

  @NonNull
  public final TextView tvCancel;

  /**
   * Called only by bind, after both lookups returned views.
   */
  private DialogSelectSingleRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaxHeightRecyclerView rv, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSingleRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSingleRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false makes the inflater return the layout root; the parent, if any, just
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_select_single_rv, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSingleRvBinding bind(@NonNull View rootView) {
    // On a missing child the block is left with id holding that child's ID.
    int id;
    missingId: {
      // rv is checked before tv_cancel, so when both are absent, the message names rv.
      id = R.id.rv;
      // The assignment casts to MaxHeightRecyclerView, so a view with this ID of another type
      // throws ClassCastException rather than a missing-view error.
      MaxHeightRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogSelectSingleRvBinding((ConstraintLayout) rootView, rv, tvCancel);
    }
    // Reached only by a break, with id holding the ID of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
