/*
 * Wraps the dialog_select_moments layout in a ViewBinding. inflate builds the view tree and passes
 * its root to bind, which fetches eight required children by ID and gives them to the private
 * constructor. The root is reachable only through getRoot and must be a ConstraintLayout. A failed
 * lookup ends bind with a NullPointerException naming the first missing ID, so no partly filled
 * instance is ever returned.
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

public final class DialogSelectMomentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout trueMore;

  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final View vDel;

  @NonNull
  public final View vFollow;

  /**
   * Only bind calls this, and it passes views it has already checked for null.
   */
  private DialogSelectMomentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout trueMore, @NonNull TextView tvBlack, @NonNull TextView tvCancel,
      @NonNull TextView tvDel, @NonNull TextView tvFollow, @NonNull TextView tvReport,
      @NonNull View vDel, @NonNull View vFollow) {
    this.rootView = rootView;
    this.trueMore = trueMore;
    this.tvBlack = tvBlack;
    this.tvCancel = tvCancel;
    this.tvDel = tvDel;
    this.tvFollow = tvFollow;
    this.tvReport = tvReport;
    this.vDel = vDel;
    this.vFollow = vFollow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static DialogSelectMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value equal to the layout root; with
    // true the inflater would return the parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_select_moments, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectMomentsBinding bind(@NonNull View rootView) {
    // On a missing child the block is left with id holding that child's ID.
    int id;
    missingId: {
      // Lookups run in this order, and the first one that comes back null decides which ID the
      // exception reports.
      id = R.id.true_more;
      LinearLayout trueMore = ViewBindings.findChildViewById(rootView, id);
      if (trueMore == null) {
        break missingId;
      }

      id = R.id.tv_black;
      TextView tvBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvBlack == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.v_del;
      View vDel = ViewBindings.findChildViewById(rootView, id);
      if (vDel == null) {
        break missingId;
      }

      id = R.id.v_follow;
      View vFollow = ViewBindings.findChildViewById(rootView, id);
      if (vFollow == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the layout root is not a ConstraintLayout, which
      // happens only after all eight children were found.
      return new DialogSelectMomentsBinding((ConstraintLayout) rootView, trueMore, tvBlack,
          tvCancel, tvDel, tvFollow, tvReport, vDel, vFollow);
    }
    // For example, if tv_cancel is absent, id still holds its ID here, and the message ends with
    // that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
