/*
 * Wraps the dialog_register_successful_present_card layout in a ViewBinding that gives typed
 * access to its views through public final fields. Either inflate overload builds the view tree
 * and passes its root to bind. bind looks up each required child by ID in a fixed order and, only
 * when all are found, hands them to the private constructor. The root must be a ConstraintLayout,
 * and it is exposed twice: through getRoot and as clBg.
 */
package com.evtevex.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtevex.utils.R;

public final class DialogRegisterSuccessfulPresentCardBinding implements ViewBinding {
  /**
   * Holds the same object as clBg, since bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvOtherDescribe;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vBg;

  @NonNull
  public final ImageView vBg1;

  @NonNull
  public final ImageView vBg2;

  /**
   * Only bind calls this, and only after every child lookup has returned a non-null view.
   */
  private DialogRegisterSuccessfulPresentCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull TextView tvCardNum, @NonNull TextView tvDescribe,
      @NonNull TextView tvOtherDescribe, @NonNull TextView tvTitle, @NonNull ImageView vBg,
      @NonNull ImageView vBg1, @NonNull ImageView vBg2) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.tvCardNum = tvCardNum;
    this.tvDescribe = tvDescribe;
    this.tvOtherDescribe = tvOtherDescribe;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
    this.vBg1 = vBg1;
    this.vBg2 = vBg2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout parameters from a container and stays detached.
   */
  @NonNull
  public static DialogRegisterSuccessfulPresentCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterSuccessfulPresentCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root rather than the parent,
    // which is what bind needs; the parent, if given, only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.dialog_register_successful_present_card, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterSuccessfulPresentCardBinding bind(@NonNull View rootView) {
    // On a missing child the block is left with id holding that child's ID.
    int id;
    missingId: {
      // The root itself serves as clBg, so a layout whose root is not a ConstraintLayout ends in a
      // ClassCastException before any child is checked.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      id = R.id.tv_card_num;
      TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_other_describe;
      TextView tvOtherDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherDescribe == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bg;
      ImageView vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_bg_1;
      ImageView vBg1 = ViewBindings.findChildViewById(rootView, id);
      if (vBg1 == null) {
        break missingId;
      }

      id = R.id.v_bg_2;
      ImageView vBg2 = ViewBindings.findChildViewById(rootView, id);
      if (vBg2 == null) {
        break missingId;
      }

      return new DialogRegisterSuccessfulPresentCardBinding((ConstraintLayout) rootView, clBg,
          tvCardNum, tvDescribe, tvOtherDescribe, tvTitle, vBg, vBg1, vBg2);
    }
    // Reached only through a break, with id still holding the failed lookup's ID. Because the
    // checks run in field order, if both tv_describe and v_bg are absent, only tv_describe is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
