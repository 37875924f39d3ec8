/*
 * Binds a dialog layout with a ConstraintLayout root to one TextView and one plain View, held as
 * final fields. inflate builds the tree from R.layout.dialog_month_card_day_present and hands the
 * root to bind. bind looks up tv_money and then v_bg, and either returns a filled binding or
 * throws with the name of the first id it could not find.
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

public final class DialogMonthCardDayPresentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final View vBg;

  private DialogMonthCardDayPresentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMoney, @NonNull View vBg) {
    this.rootView = rootView;
    this.tvMoney = tvMoney;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMonthCardDayPresentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMonthCardDayPresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. The root is attached by the addView call below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_month_card_day_present, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMonthCardDayPresentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // If both children are missing, the exception names tv_money, because it is checked first and
    // the break skips the v_bg lookup.
    missingId: {
      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // This line is reached only when both lookups returned non-null. The cast requires the
      // layout root to be a ConstraintLayout.
      return new DialogMonthCardDayPresentBinding((ConstraintLayout) rootView, tvMoney, vBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
