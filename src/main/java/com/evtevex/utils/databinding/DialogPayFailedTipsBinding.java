/*
 * Binds a dialog layout with a ConstraintLayout root to three TextViews, held as final fields. The
 * inflate overloads build the tree from R.layout.dialog_pay_failed_tips and pass the root to bind.
 * bind looks up dia_tv_cancel, dia_tv_sure and dia_tv_title in that order, and either returns a
 * binding with all three set or throws with the name of the first id it could not find.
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

public final class DialogPayFailedTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView diaTvCancel;

  @NonNull
  public final TextView diaTvSure;

  @NonNull
  public final TextView diaTvTitle;

  /**
   * Private, so only bind creates instances, and only after all three lookups returned non-null.
   */
  private DialogPayFailedTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView diaTvCancel, @NonNull TextView diaTvSure, @NonNull TextView diaTvTitle) {
    this.rootView = rootView;
    this.diaTvCancel = diaTvCancel;
    this.diaTvSure = diaTvSure;
    this.diaTvTitle = diaTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayFailedTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayFailedTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. When attachToParent is true,
    // parent must be non-null for the addView call that attaches the root.
    View root = inflater.inflate(R.layout.dialog_pay_failed_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayFailedTipsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // If dia_tv_sure and dia_tv_title are both missing, id still holds R.id.dia_tv_sure at the
    // break, so the message names that id.
    missingId: {
      id = R.id.dia_tv_cancel;
      TextView diaTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (diaTvCancel == null) {
        break missingId;
      }

      id = R.id.dia_tv_sure;
      TextView diaTvSure = ViewBindings.findChildViewById(rootView, id);
      if (diaTvSure == null) {
        break missingId;
      }

      id = R.id.dia_tv_title;
      TextView diaTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (diaTvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new DialogPayFailedTipsBinding((ConstraintLayout) rootView, diaTvCancel, diaTvSure,
          diaTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
