/*
 * Gathers the views of the dialog_lack_money layout into one holder: a ConstraintLayout root and
 * nine required descendants, several typed only as View, plus ImageViews, a MaxHeightRecyclerView
 * and two TextViews. Both inflate overloads inflate the layout without attaching, optionally add
 * it to a parent, and pass the root to bind. bind resolves the nine ids in declaration order and
 * builds the holder only if none is missing; otherwise it throws with the resource name of the
 * first missing id.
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
import com.evtevex.utils.widget.MaxHeightRecyclerView;

public final class DialogLackMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so callers needing a more specific widget API must cast it themselves;
   * the same holds for rbApy, rbWei and vBg.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final View rbApy;

  @NonNull
  public final View rbWei;

  @NonNull
  public final ImageView rg;

  @NonNull
  public final MaxHeightRecyclerView rv;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAgreementSelect;

  @NonNull
  public final View vBg;

  private DialogLackMoneyBinding(@NonNull ConstraintLayout rootView, @NonNull View guideline,
      @NonNull ImageView imgClose, @NonNull View rbApy, @NonNull View rbWei, @NonNull ImageView rg,
      @NonNull MaxHeightRecyclerView rv, @NonNull TextView tvAgreement,
      @NonNull TextView tvAgreementSelect, @NonNull View vBg) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.imgClose = imgClose;
    this.rbApy = rbApy;
    this.rbWei = rbWei;
    this.rg = rg;
    this.rv = rv;
    this.tvAgreement = tvAgreement;
    this.tvAgreementSelect = tvAgreementSelect;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLackMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLackMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_lack_money, parent, false);
    // When attachToParent is true, parent must be non-null; the one-argument overload passes null
    // together with false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLackMoneyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works like an early exit: any failed lookup breaks out with id set to that
    // lookup's identifier, skipping the constructor call.
    missingId: {
      id = R.id.guideline;
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rb_apy;
      View rbApy = ViewBindings.findChildViewById(rootView, id);
      if (rbApy == null) {
        break missingId;
      }

      id = R.id.rb_wei;
      View rbWei = ViewBindings.findChildViewById(rootView, id);
      if (rbWei == null) {
        break missingId;
      }

      id = R.id.rg;
      ImageView rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.rv;
      MaxHeightRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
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

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // Reaching here means all nine lookups returned non-null; a layout that drops or renames any
      // of these ids would make every bind of it throw instead.
      return new DialogLackMoneyBinding((ConstraintLayout) rootView, guideline, imgClose, rbApy,
          rbWei, rg, rv, tvAgreement, tvAgreementSelect, vBg);
    }
    // getResourceName turns the numeric id into its resource name for the message; for example a
    // missing tv_agreement_select yields a name ending in id/tv_agreement_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
