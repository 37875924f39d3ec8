/*
 * Wraps the inflated dialog_chose layout so callers reach its views as typed fields instead of
 * repeated ID lookups. Both inflate overloads load the layout and pass the root to bind, which
 * looks up each required child by ID and builds the instance through the private constructor. Code
 * that already holds an inflated root can call bind directly. All fields are final and set once,
 * so a binding keeps the views it was built from.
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

@SuppressWarnings("all")
public final class DialogChoseBinding implements ViewBinding {

  /**
   * Returned by getRoot; bind casts the view it is given to ConstraintLayout, so any other root
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView diaTvCancel;

  @NonNull
  public final TextView diaTvSure;

  @NonNull
  public final TextView diaTvTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLin2;

  @NonNull
  public final View vLine1;

  private DialogChoseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView diaTvCancel,
      @NonNull TextView diaTvSure, @NonNull TextView diaTvTitle, @NonNull TextView tvTitle,
      @NonNull View vLin2, @NonNull View vLine1) {
    this.rootView = rootView;
    this.diaTvCancel = diaTvCancel;
    this.diaTvSure = diaTvSure;
    this.diaTvTitle = diaTvTitle;
    this.tvTitle = tvTitle;
    this.vLin2 = vLin2;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params for any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view below lets parent still supply layout
    // params while the caller's flag decides attachment; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_chose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoseBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits at the first lookup that returns null, leaving id set to that
    // lookup's ID; if dia_tv_cancel is found but dia_tv_sure is not, the message names dia_tv_sure
    // even when later views are also absent.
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_lin2;
      View vLin2 = ViewBindings.findChildViewById(rootView, id);
      if (vLin2 == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      return new DialogChoseBinding((ConstraintLayout) rootView, diaTvCancel, diaTvSure, diaTvTitle,
          tvTitle, vLin2, vLine1);
    }
    // getResourceName yields a name of the form package:id/entry, so the exception text shows the
    // layout's ID name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
