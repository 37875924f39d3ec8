/*
 * Wraps the dialog_select_single layout in a ViewBinding with typed fields for six required
 * children. inflate creates the view tree and passes its root to bind. bind looks up each child by
 * ID in field order and builds the instance only if none is missing; otherwise it throws a
 * NullPointerException naming the first missing ID. The root must be a ConstraintLayout.
 */
package com.evtevex.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtevex.utils.R;

public final class DialogSelectSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout trueMore;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View v3;

  /**
   * Only bind calls this, once each lookup has produced a non-null view.
   */
  private DialogSelectSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout trueMore, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvCancel, @NonNull View v3) {
    this.rootView = rootView;
    this.trueMore = trueMore;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvCancel = tvCancel;
    this.v3 = v3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container shapes the root's layout parameters.
   */
  @NonNull
  public static DialogSelectSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater hands back the layout root itself; a parent, when
    // present, only provides layout parameters.
    View root = inflater.inflate(R.layout.dialog_select_single, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSingleBinding bind(@NonNull View rootView) {
    // On a missing child the block is left with id holding that child's ID.
    int id;
    missingId: {
      // Each lookup stores its ID in id before searching, so a break carries the ID of the view
      // that was not found.
      id = R.id.true_more;
      LinearLayout trueMore = ViewBindings.findChildViewById(rootView, id);
      if (trueMore == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.v_3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException when the layout root has another
      // type.
      return new DialogSelectSingleBinding((ConstraintLayout) rootView, trueMore, tv1, tv2, tv3,
          tvCancel, v3);
    }
    // For example, a layout lacking tv_2 and v_3 yields a message naming only tv_2, since tv_2 is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
