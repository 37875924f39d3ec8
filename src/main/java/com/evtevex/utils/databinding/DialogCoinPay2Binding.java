/*
 * Gives typed access to the dialog_coin_pay2 layout: twenty-seven child references plus the
 * ConstraintLayout root, one of them a nested binding for an included subtree. Both inflate
 * overloads load the layout and pass the root to bind, which resolves every child by ID in a fixed
 * order, wraps the in_deal subtree with BottomRechargeBinding.bind, and only then calls the
 * private constructor. Any absent ID ends the binding with an exception naming that ID, so a
 * partly filled instance is never returned.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.internal.BaselineLayout;
import com.evtevex.utils.R;

@SuppressWarnings("all")
public final class DialogCoinPay2Binding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the Material library's BaselineLayout; the lookup in bind is generic, so if the
   * layout declares another class under bl1 or bl_2 the assignment fails with a
   * ClassCastException.
   */
  @NonNull
  public final BaselineLayout bl1;

  @NonNull
  public final BaselineLayout bl2;

  /**
   * ConstraintLayout Group helpers found under g1, g11, g2 and g3; they are looked up like
   * ordinary children and each must exist in the layout.
   */
  @NonNull
  public final Group g1;

  @NonNull
  public final Group g11;

  @NonNull
  public final Group g2;

  @NonNull
  public final Group g3;

  /**
   * Holds a nested binding rather than a View, so callers reach the included subtree's children
   * through this object.
   */
  @NonNull
  public final BottomRechargeBinding inDeal;

  @NonNull
  public final ImageView iv21;

  @NonNull
  public final ImageView iv22;

  @NonNull
  public final ImageView iv23;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv24;

  @NonNull
  public final TextView tv31;

  @NonNull
  public final TextView tv32;

  @NonNull
  public final TextView tv321;

  @NonNull
  public final TextView tvCoin1;

  @NonNull
  public final TextView tvCoin2;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  /**
   * Unlike v1, v2 and v3, which are held as plain View, v_4 is held as ImageView, so the layout
   * must declare an ImageView or subclass under that ID.
   */
  @NonNull
  public final ImageView v4;

  @NonNull
  public final View vAlipy;

  @NonNull
  public final View vWechat;

  private DialogCoinPay2Binding(@NonNull ConstraintLayout rootView, @NonNull BaselineLayout bl1,
      @NonNull BaselineLayout bl2, @NonNull Group g1, @NonNull Group g11, @NonNull Group g2,
      @NonNull Group g3, @NonNull BottomRechargeBinding inDeal, @NonNull ImageView iv21,
      @NonNull ImageView iv22, @NonNull ImageView iv23, @NonNull TextView tv,
      @NonNull TextView tv10, @NonNull TextView tv12, @NonNull TextView tv21,
      @NonNull TextView tv22, @NonNull TextView tv24, @NonNull TextView tv31,
      @NonNull TextView tv32, @NonNull TextView tv321, @NonNull TextView tvCoin1,
      @NonNull TextView tvCoin2, @NonNull View v1, @NonNull View v2, @NonNull View v3,
      @NonNull ImageView v4, @NonNull View vAlipy, @NonNull View vWechat) {
    this.rootView = rootView;
    this.bl1 = bl1;
    this.bl2 = bl2;
    this.g1 = g1;
    this.g11 = g11;
    this.g2 = g2;
    this.g3 = g3;
    this.inDeal = inDeal;
    this.iv21 = iv21;
    this.iv22 = iv22;
    this.iv23 = iv23;
    this.tv = tv;
    this.tv10 = tv10;
    this.tv12 = tv12;
    this.tv21 = tv21;
    this.tv22 = tv22;
    this.tv24 = tv24;
    this.tv31 = tv31;
    this.tv32 = tv32;
    this.tv321 = tv321;
    this.tvCoin1 = tvCoin1;
    this.tvCoin2 = tvCoin2;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.vAlipy = vAlipy;
    this.vWechat = vWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoinPay2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoinPay2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given it only supplies layout params here; attachToParent true requires a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.dialog_coin_pay2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoinPay2Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id left at that step; for example, if in_deal is absent
    // while bl1 through g3 were found, id is R.id.in_deal and BottomRechargeBinding.bind is not
    // reached.
    missingId: {
      id = R.id.bl1;
      BaselineLayout bl1 = ViewBindings.findChildViewById(rootView, id);
      if (bl1 == null) {
        break missingId;
      }

      id = R.id.bl_2;
      BaselineLayout bl2 = ViewBindings.findChildViewById(rootView, id);
      if (bl2 == null) {
        break missingId;
      }

      id = R.id.g1;
      Group g1 = ViewBindings.findChildViewById(rootView, id);
      if (g1 == null) {
        break missingId;
      }

      id = R.id.g11;
      Group g11 = ViewBindings.findChildViewById(rootView, id);
      if (g11 == null) {
        break missingId;
      }

      id = R.id.g2;
      Group g2 = ViewBindings.findChildViewById(rootView, id);
      if (g2 == null) {
        break missingId;
      }

      id = R.id.g3;
      Group g3 = ViewBindings.findChildViewById(rootView, id);
      if (g3 == null) {
        break missingId;
      }

      id = R.id.in_deal;
      // The included layout is fetched as a plain View first, so a missing include is reported by
      // the same exit as every other ID.
      View inDeal = ViewBindings.findChildViewById(rootView, id);
      if (inDeal == null) {
        break missingId;
      }
      // The wrapper is built before the remaining lookups, so whatever BottomRechargeBinding.bind
      // does with the subtree happens before iv_21 onward are checked.
      BottomRechargeBinding binding_inDeal = BottomRechargeBinding.bind(inDeal);

      id = R.id.iv_21;
      ImageView iv21 = ViewBindings.findChildViewById(rootView, id);
      if (iv21 == null) {
        break missingId;
      }

      id = R.id.iv_22;
      ImageView iv22 = ViewBindings.findChildViewById(rootView, id);
      if (iv22 == null) {
        break missingId;
      }

      id = R.id.iv_23;
      ImageView iv23 = ViewBindings.findChildViewById(rootView, id);
      if (iv23 == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_10;
      TextView tv10 = ViewBindings.findChildViewById(rootView, id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv_12;
      TextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv_21;
      TextView tv21 = ViewBindings.findChildViewById(rootView, id);
      if (tv21 == null) {
        break missingId;
      }

      id = R.id.tv_22;
      TextView tv22 = ViewBindings.findChildViewById(rootView, id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tv_24;
      TextView tv24 = ViewBindings.findChildViewById(rootView, id);
      if (tv24 == null) {
        break missingId;
      }

      id = R.id.tv_31;
      TextView tv31 = ViewBindings.findChildViewById(rootView, id);
      if (tv31 == null) {
        break missingId;
      }

      id = R.id.tv_32;
      TextView tv32 = ViewBindings.findChildViewById(rootView, id);
      if (tv32 == null) {
        break missingId;
      }

      id = R.id.tv_321;
      TextView tv321 = ViewBindings.findChildViewById(rootView, id);
      if (tv321 == null) {
        break missingId;
      }

      id = R.id.tv_coin_1;
      TextView tvCoin1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin1 == null) {
        break missingId;
      }

      id = R.id.tv_coin_2;
      TextView tvCoin2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin2 == null) {
        break missingId;
      }

      id = R.id.v_1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v_2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v_3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v_4;
      ImageView v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v_alipy;
      View vAlipy = ViewBindings.findChildViewById(rootView, id);
      if (vAlipy == null) {
        break missingId;
      }

      id = R.id.v_wechat;
      View vWechat = ViewBindings.findChildViewById(rootView, id);
      if (vWechat == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups succeed; the constructor receives the nested
      // wrapper, not the raw in_deal View, in the inDeal position, and the cast requires a
      // ConstraintLayout root.
      return new DialogCoinPay2Binding((ConstraintLayout) rootView, bl1, bl2, g1, g11, g2, g3,
          binding_inDeal, iv21, iv22, iv23, tv, tv10, tv12, tv21, tv22, tv24, tv31, tv32, tv321,
          tvCoin1, tvCoin2, v1, v2, v3, v4, vAlipy, vWechat);
    }
    // id still holds the value from the failed step, so the message names one entry, the first
    // missing in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
