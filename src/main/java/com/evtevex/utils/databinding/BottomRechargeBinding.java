/*
 * Binds the bottom_recharge layout, whose root is a LinearLayout rather than a ConstraintLayout,
 * so getRoot and the root field are typed LinearLayout. inflate builds the tree and bind requires
 * two TextViews, tv_agreement then tv_agreement_select, before building the holder.
 */
package com.evtevex.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtevex.utils.R;

public final class BottomRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAgreementSelect;

  private BottomRechargeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAgreement,
      @NonNull TextView tvAgreementSelect) {
    this.rootView = rootView;
    this.tvAgreement = tvAgreement;
    this.tvAgreementSelect = tvAgreementSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The narrower return type lets callers use LinearLayout methods without a cast while still
    // satisfying ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static BottomRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself; a true attachToParent
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomRechargeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      // If tv_agreement was found but this one is not, id now holds tv_agreement_select and that
      // is the name reported.
      id = R.id.tv_agreement_select;
      TextView tvAgreementSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementSelect == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here.
      return new BottomRechargeBinding((LinearLayout) rootView, tvAgreement, tvAgreementSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
