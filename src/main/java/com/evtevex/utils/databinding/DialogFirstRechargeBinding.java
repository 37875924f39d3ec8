/*
 * Gives typed access to eight children of the dialog_first_recharge layout: an image view, a
 * RadioGroup with two RadioButtons, three text views and a view of any type. Callers obtain an
 * instance through an inflate overload, which inflates and then calls bind, or by calling bind on
 * an existing root. bind checks all eight ids in a fixed order and throws at the first absent one,
 * so a returned binding never has a null field. The class holds no state besides these references.
 */
package com.evtevex.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtevex.utils.R;

public final class DialogFirstRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RadioButton rbApy;

  @NonNull
  public final RadioButton rbWei;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAgreementSelect;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final View vBg;

  private DialogFirstRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull RadioButton rbApy, @NonNull RadioButton rbWei,
      @NonNull RadioGroup rg, @NonNull TextView tvAgreement, @NonNull TextView tvAgreementSelect,
      @NonNull TextView tvRecharge, @NonNull View vBg) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.rbApy = rbApy;
    this.rbWei = rbWei;
    this.rg = rg;
    this.tvAgreement = tvAgreement;
    this.tvAgreementSelect = tvAgreementSelect;
    this.tvRecharge = tvRecharge;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params; the addView below attaches it and throws a
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.dialog_first_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstRechargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ids are searched in the order img_close, rb_apy, rb_wei, rg, tv_agreement,
    // tv_agreement_select, tv_recharge, v_bg. If tv_recharge is the only one missing, six lookups
    // succeed, the seventh breaks with id left at R.id.tv_recharge, and v_bg is never searched.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rb_apy;
      RadioButton rbApy = ViewBindings.findChildViewById(rootView, id);
      if (rbApy == null) {
        break missingId;
      }

      id = R.id.rb_wei;
      RadioButton rbWei = ViewBindings.findChildViewById(rootView, id);
      if (rbWei == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_agreement_select;
      TextView tvAgreementSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementSelect == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // The argument order must follow the constructor, since several parameters share a type,
      // such as the two RadioButtons and the three TextViews, and a swap would still compile.
      return new DialogFirstRechargeBinding((ConstraintLayout) rootView, imgClose, rbApy, rbWei, rg,
          tvAgreement, tvAgreementSelect, tvRecharge, vBg);
    }
    // Runs only after a break and turns the id of the failed lookup into a readable name for the
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
