/*
 * Binds a dialog layout with a ConstraintLayout root to three TextViews and three Views, held as
 * final fields. The inflate overloads build the tree from R.layout.dialog_month_card_successful
 * and pass the root to bind. bind checks the ids in a fixed order and throws on the first one
 * missing, so a returned instance never has an empty field.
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

public final class DialogMonthCardSuccessfulBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View vBg;

  /**
   * Private, so only bind constructs instances, and it passes only non-null lookups.
   */
  private DialogMonthCardSuccessfulBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tv1, @NonNull TextView tvBtn, @NonNull TextView tvMoney, @NonNull View v1,
      @NonNull View v2, @NonNull View vBg) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tvBtn = tvBtn;
    this.tvMoney = tvMoney;
    this.v1 = v1;
    this.v2 = v2;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMonthCardSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMonthCardSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, is returned. Attaching is
    // left to addView below, and that call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_month_card_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMonthCardSuccessfulBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The ids are checked as tv1, tv_btn, tv_money, v1, v2, v_bg. If tv_money and v2 are both
    // missing, id holds R.id.tv_money at the break, and the message reads the prefix followed by
    // that resource's name.
    missingId: {
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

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

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // This line is reached only with all six views found. The cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new DialogMonthCardSuccessfulBinding((ConstraintLayout) rootView, tv1, tvBtn, tvMoney,
          v1, v2, vBg);
    }
    // getResourceName turns the int id into its package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
