/*
 * Binds the ConstraintLayout root of the dialog_recharge_guide_2 layout to eleven typed child
 * references. Either inflate overload inflates that layout and forwards the root to bind. bind
 * looks up the children by id in constructor order and returns a binding only if every one is
 * present; otherwise it throws with the name of the first absent id. Fields are final and assigned
 * once, so a binding never switches to another tree.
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

public final class DialogRechargeGuide2Binding implements ViewBinding {
  /**
   * Exposed through getRoot. Because bind casts the given view to ConstraintLayout, a layout whose
   * root is some other class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countDown;

  /**
   * guideline, rbApy and rbWei are typed only as View, so any view class is accepted under those
   * ids, and subclass methods need a cast.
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
   * Must be a MaxHeightRecyclerView or a subclass in the layout, or the assignment in bind throws
   * ClassCastException rather than reporting a missing id.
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

  private DialogRechargeGuide2Binding(@NonNull ConstraintLayout rootView,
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
  public static DialogRechargeGuide2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params for the root, and the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params at this point. The root is attached separately below, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_recharge_guide_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Callable on any root inflated from this layout elsewhere, such as one already on screen.
   */
  @NonNull
  public static DialogRechargeGuide2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // If rb_wei is the first id not found, every later lookup from rg onward is skipped, and id
      // keeps R.id.rb_wei for the message.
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

      // Reached only when all eleven lookups returned views.
      return new DialogRechargeGuide2Binding((ConstraintLayout) rootView, countDown, guideline,
          imgClose, rbApy, rbWei, rg, rv, tvAgreement, tvAgreementSelect, vBg, vBgBottom);
    }
    // getResourceName gives the qualified resource name of the missing id, and it throws
    // Resources.NotFoundException itself if that id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
