/*
 * Binds the dialog_coin_pay2_month layout to fifteen typed children and its ConstraintLayout root.
 * Both inflate overloads load the layout and pass its root to bind, which looks each child up by
 * ID in declaration order and builds the instance only when all are present; otherwise it throws
 * with the first missing ID. Some IDs here, such as v_4, v_alipy and v_wechat, also appear in
 * DialogCoinPay2Binding, but each binding searches only beneath the root it is given, so the two
 * do not interfere.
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

@SuppressWarnings("all")
public final class DialogCoinPay2MonthBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvDes1;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TextView tvDes3;

  @NonNull
  public final TextView tvVv2;

  /**
   * Declared as ImageView while the other v-prefixed children are plain View; a non-ImageView
   * under v_4 makes the generic lookup's assignment throw ClassCastException.
   */
  @NonNull
  public final ImageView v4;

  @NonNull
  public final View vAlipy;

  /**
   * vBtnPay and vBtnPaySingle are separate required views; bind fails if either is absent.
   */
  @NonNull
  public final View vBtnPay;

  @NonNull
  public final View vBtnPaySingle;

  @NonNull
  public final View vWechat;

  @NonNull
  public final View vv;

  @NonNull
  public final View vv2;

  private DialogCoinPay2MonthBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvAgreement,
      @NonNull TextView tvDes1, @NonNull TextView tvDes2, @NonNull TextView tvDes3,
      @NonNull TextView tvVv2, @NonNull ImageView v4, @NonNull View vAlipy, @NonNull View vBtnPay,
      @NonNull View vBtnPaySingle, @NonNull View vWechat, @NonNull View vv, @NonNull View vv2) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAgreement = tvAgreement;
    this.tvDes1 = tvDes1;
    this.tvDes2 = tvDes2;
    this.tvDes3 = tvDes3;
    this.tvVv2 = tvVv2;
    this.v4 = v4;
    this.vAlipy = vAlipy;
    this.vBtnPay = vBtnPay;
    this.vBtnPaySingle = vBtnPaySingle;
    this.vWechat = vWechat;
    this.vv = vv;
    this.vv2 = vv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoinPay2MonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoinPay2MonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching below keeps parent's layout params for the root while the flag
    // decides attachment; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_coin_pay2_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoinPay2MonthBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left at the first null; if the layout lacks tv_agreement, tv_1 to tv_3
    // are found, id stays at R.id.tv_agreement, and tv_des_1 is never searched.
    missingId: {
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

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_des_1;
      TextView tvDes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes1 == null) {
        break missingId;
      }

      id = R.id.tv_des_2;
      TextView tvDes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes2 == null) {
        break missingId;
      }

      id = R.id.tv_des_3;
      TextView tvDes3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes3 == null) {
        break missingId;
      }

      id = R.id.tv_vv_2;
      TextView tvVv2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVv2 == null) {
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

      id = R.id.v_btn_pay;
      View vBtnPay = ViewBindings.findChildViewById(rootView, id);
      if (vBtnPay == null) {
        break missingId;
      }

      id = R.id.v_btn_pay_single;
      View vBtnPaySingle = ViewBindings.findChildViewById(rootView, id);
      if (vBtnPaySingle == null) {
        break missingId;
      }

      id = R.id.v_wechat;
      View vWechat = ViewBindings.findChildViewById(rootView, id);
      if (vWechat == null) {
        break missingId;
      }

      // vv and vv_2 are distinct IDs from tv_vv_2; all three must be present for bind to succeed.
      id = R.id.vv;
      View vv = ViewBindings.findChildViewById(rootView, id);
      if (vv == null) {
        break missingId;
      }

      id = R.id.vv_2;
      View vv2 = ViewBindings.findChildViewById(rootView, id);
      if (vv2 == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a ConstraintLayout; another root type with
      // matching child IDs fails here only after every lookup has passed.
      return new DialogCoinPay2MonthBinding((ConstraintLayout) rootView, tv1, tv2, tv3, tvAgreement,
          tvDes1, tvDes2, tvDes3, tvVv2, v4, vAlipy, vBtnPay, vBtnPaySingle, vWechat, vv, vv2);
    }
    // Converts the failing ID to its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
