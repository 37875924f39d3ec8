/*
 * Binds the views of the dialog_recharge_guide layout to typed final fields, so callers reach them
 * without repeated lookups. Either inflate overload inflates the layout and passes the new root to
 * bind. bind looks up each required child by id in a fixed order and builds the binding only when
 * every one is present; otherwise it throws and names the first missing id. The binding holds no
 * state beyond these view references, which the private constructor sets once and which never
 * change.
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
import com.evtevex.utils.widget.CountDownTextView;
import com.evtevex.utils.widget.MaxHeightRecyclerView;

public final class DialogRechargeGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountDownTextView countDown1;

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
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vBg;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private DialogRechargeGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountDownTextView countDown1, @NonNull View guideline, @NonNull ImageView imgClose,
      @NonNull View rbApy, @NonNull View rbWei, @NonNull ImageView rg,
      @NonNull MaxHeightRecyclerView rv, @NonNull TextView tvAgreement,
      @NonNull TextView tvAgreementSelect, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout vBg) {
    this.rootView = rootView;
    this.countDown1 = countDown1;
    this.guideline = guideline;
    this.imgClose = imgClose;
    this.rbApy = rbApy;
    this.rbWei = rbWei;
    this.rg = rg;
    this.rv = rv;
    this.tvAgreement = tvAgreement;
    this.tvAgreementSelect = tvAgreementSelect;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand afterwards, so the parent is used only to
    // build layout params; a true attachToParent needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.dialog_recharge_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeGuideBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a break it names exactly the view that
    // was not found.
    int id;
    // The first null lookup leaves this labeled block and skips the rest, so the lookup order
    // decides which id is reported when several are missing. ViewBindings.findChildViewById
    // searches rootView's children and their descendants, not rootView itself.
    missingId: {
      id = R.id.count_down_1;
      CountDownTextView countDown1 = ViewBindings.findChildViewById(rootView, id);
      if (countDown1 == null) {
        break missingId;
      }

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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bg;
      ConstraintLayout vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast of rootView happens here, so a
      // wrong root type shows up as a ClassCastException only after every child was found.
      return new DialogRechargeGuideBinding((ConstraintLayout) rootView, countDown1, guideline,
          imgClose, rbApy, rbWei, rg, rv, tvAgreement, tvAgreementSelect, tvTitle, vBg);
    }
    // Example: if the layout lacks tv_title, the lookups through tv_agreement_select succeed, id
    // is R.id.tv_title at the break, and the message ends with a resource name of the form
    // package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
