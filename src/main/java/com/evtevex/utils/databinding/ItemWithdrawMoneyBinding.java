/*
 * Holds the views of one ConstraintLayout-rooted layout: a price TextView and a plain view.
 * inflate builds the layout and passes its root to bind. bind looks each child up by id in a fixed
 * order and throws as soon as one is missing, so no binding object exists unless both are found.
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

public final class ItemWithdrawMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View vBg;

  private ItemWithdrawMoneyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvPrice,
      @NonNull View vBg) {
    this.rootView = rootView;
    this.tvPrice = tvPrice;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawMoneyBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id set to the view that was not found.
    int id;
    missingId: {
      // Lookups run in this order, so if both tv_price and v_bg are absent, the message names
      // tv_price.
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // The cast happens only after both children are found, so a root of another type throws
      // ClassCastException here and not earlier.
      return new ItemWithdrawMoneyBinding((ConstraintLayout) rootView, tvPrice, vBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemWithdrawMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachment is done separately so that bind always
    // gets the inflated root.
    View root = inflater.inflate(R.layout.item_withdraw_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
