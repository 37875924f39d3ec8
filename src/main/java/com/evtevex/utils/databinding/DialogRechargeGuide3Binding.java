/*
 * Gives typed access to the ConstraintLayout root of the dialog_recharge_guide_3 layout and eleven
 * descendant views. Both inflate overloads inflate the layout and hand the root to bind. bind
 * resolves each child id in sequence and either constructs the binding or throws for the first id
 * not found. All fields are final and fixed at construction, so each inflation produces its own
 * independent binding.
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

public final class DialogRechargeGuide3Binding implements ViewBinding {
  /**
   * Handed out by getRoot. bind casts the given view to ConstraintLayout, so a tree rooted in
   * another class throws ClassCastException once the lookups finish.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countDown;

  /**
   * Like rbApy and rbWei, declared as plain View, so any view class fits this id, and callers need
   * a cast for subclass methods.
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

  /**
   * A view under R.id.rv that is not a MaxHeightRecyclerView makes the assignment in bind throw
   * ClassCastException instead of being reported as missing.
   */
  @NonNull
  public final MaxHeightRecyclerView rv;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAgreementSelect;

  @NonNull
  public final ImageView vBg;

  @NonNull
  public final ImageView vBgBottom;

  private DialogRechargeGuide3Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countDown, @NonNull View guideline, @NonNull ImageView imgClose,
      @NonNull View rbApy, @NonNull View rbWei, @NonNull ImageView rg,
      @NonNull MaxHeightRecyclerView rv, @NonNull TextView tvAgreement,
      @NonNull TextView tvAgreementSelect, @NonNull ImageView vBg, @NonNull ImageView vBgBottom) {
    this.rootView = rootView;
    this.countDown = countDown;
    this.guideline = guideline;
    this.imgClose = imgClose;
    this.rbApy = rbApy;
    this.rbWei = rbWei;
    this.rg = rg;
    this.rv = rv;
    this.tvAgreement = tvAgreement;
    this.tvAgreementSelect = tvAgreementSelect;
    this.vBg = vBg;
    this.vBgBottom = vBgBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeGuide3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeGuide3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens below, so attachToParent true requires
    // a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_recharge_guide_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any root already inflated from this layout, not just one from inflate.
   */
  @NonNull
  public static DialogRechargeGuide3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is reassigned before each search. For example, if only v_bg_bottom is absent, ten
      // lookups pass, and id holds R.id.v_bg_bottom when the block is left.
      id = R.id.count_down;
      TextView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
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

      id = R.id.v_bg;
      ImageView vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_bg_bottom;
      ImageView vBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBgBottom == null) {
        break missingId;
      }

      // Reached only when no lookup returned null.
      return new DialogRechargeGuide3Binding((ConstraintLayout) rootView, countDown, guideline,
          imgClose, rbApy, rbWei, rg, rv, tvAgreement, tvAgreementSelect, vBg, vBgBottom);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry, and it
    // throws Resources.NotFoundException itself if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
