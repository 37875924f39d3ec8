/*
 * Gives typed access to the ConstraintLayout root of the dialog_recharge_guide_1 layout and eleven
 * views beneath it. The inflate overloads create the tree and pass its root to bind. bind resolves
 * every child id in turn, then either builds the binding through the private constructor or throws
 * naming the first id it could not find. All fields are final and set once, so inflating again
 * yields a separate binding over a new tree.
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

public final class DialogRechargeGuide1Binding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. bind casts the supplied view to ConstraintLayout, so a tree
   * with another root type throws ClassCastException after all eleven lookups pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countDown;

  /**
   * Declared as plain View, like rbApy and rbWei, so bind accepts any view class under these ids,
   * and callers must cast to reach subclass methods.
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
   * The view under R.id.rv must be a MaxHeightRecyclerView or a subclass, or its assignment in
   * bind throws ClassCastException.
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

  private DialogRechargeGuide1Binding(@NonNull ConstraintLayout rootView,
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
  public static DialogRechargeGuide1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeGuide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent and false lets parent supply the root's layout params. The root is
    // added separately below, which requires parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_recharge_guide_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root already inflated from this layout, not only one produced by inflate here.
   */
  @NonNull
  public static DialogRechargeGuide1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each step sets id before searching. If count_down is present but img_close and v_bg are
      // both absent, the block is left at img_close, and only that name reaches the message.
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

      // Reached only when every lookup returned a non-null view.
      return new DialogRechargeGuide1Binding((ConstraintLayout) rootView, countDown, guideline,
          imgClose, rbApy, rbWei, rg, rv, tvAgreement, tvAgreementSelect, vBg, vBgBottom);
    }
    // getResourceName yields a name of the form package:type/entry, and it throws
    // Resources.NotFoundException itself if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
