/*
 * Wraps the dialog_set_chat_price layout in a ViewBinding with typed fields for seven required
 * children, among them one EditText. inflate builds the view tree and passes its root to bind.
 * bind checks each child by ID in field order and builds the instance only when all are present;
 * otherwise it throws a NullPointerException naming the first missing ID. The root must be a
 * ConstraintLayout and is reachable only through getRoot.
 */
package com.evtevex.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtevex.utils.R;

public final class DialogSetChatPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvLabelContent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvResetDefault;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final View view2;

  /**
   * Only bind calls this, passing views already checked for null.
   */
  private DialogSetChatPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editText, @NonNull TextView tvAlert, @NonNull TextView tvLabelContent,
      @NonNull TextView tvOk, @NonNull TextView tvResetDefault, @NonNull TextView tvTitleContent,
      @NonNull View view2) {
    this.rootView = rootView;
    this.editText = editText;
    this.tvAlert = tvAlert;
    this.tvLabelContent = tvLabelContent;
    this.tvOk = tvOk;
    this.tvResetDefault = tvResetDefault;
    this.tvTitleContent = tvTitleContent;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the returned root has no container-derived layout
   * parameters.
   */
  @NonNull
  public static DialogSetChatPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetChatPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the layout root; the parent, when given, only
    // determines its layout parameters.
    View root = inflater.inflate(R.layout.dialog_set_chat_price, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetChatPriceBinding bind(@NonNull View rootView) {
    // On a missing child the block is left with id holding that child's ID.
    int id;
    missingId: {
      // This lookup uses the resource ID editText as declared in the layout; like the others, it
      // records the ID first so a failure can report it.
      id = R.id.editText;
      // The assignment casts to EditText, so a view with this ID of a different type throws
      // ClassCastException.
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tv_alert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tv_label_content;
      TextView tvLabelContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_reset_default;
      TextView tvResetDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvResetDefault == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // If the layout root is not a ConstraintLayout, this cast throws after every child was
      // found.
      return new DialogSetChatPriceBinding((ConstraintLayout) rootView, editText, tvAlert,
          tvLabelContent, tvOk, tvResetDefault, tvTitleContent, view2);
    }
    // For example, with tv_ok and view2 both missing, id holds the tv_ok ID, because that check
    // runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
