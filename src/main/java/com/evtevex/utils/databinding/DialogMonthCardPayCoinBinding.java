/*
 * Binds a dialog layout with a ConstraintLayout root to six direct child views plus one nested
 * binding for the included layout at in_deal. inflate builds the tree from
 * R.layout.dialog_month_card_pay_coin and passes the root to bind. bind walks the ids in a fixed
 * order and wraps the in_deal view with BottomRechargeBinding.bind before going on to the
 * remaining TextViews. A missing id stops the walk and throws with that id's name, so a returned
 * instance has every field set.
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

public final class DialogMonthCardPayCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  /**
   * Holds a BottomRechargeBinding built over the in_deal view, not the view itself. The views
   * inside that included layout are reached through it.
   */
  @NonNull
  public final BottomRechargeBinding inDeal;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAli;

  @NonNull
  public final TextView tvPayContent;

  @NonNull
  public final TextView tvPayContentSub;

  @NonNull
  public final TextView tvWx;

  private DialogMonthCardPayCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull BottomRechargeBinding inDeal, @NonNull TextView tv,
      @NonNull TextView tvAli, @NonNull TextView tvPayContent, @NonNull TextView tvPayContentSub,
      @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.cl = cl;
    this.inDeal = inDeal;
    this.tv = tv;
    this.tvAli = tvAli;
    this.tvPayContent = tvPayContent;
    this.tvPayContentSub = tvPayContentSub;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMonthCardPayCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMonthCardPayCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root, so the returned view is the layout root. When
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.dialog_month_card_pay_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMonthCardPayCoinBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.in_deal;
      // Fetched as a plain View because the field needs a binding rather than the view. A null
      // here still reports in_deal as the missing id.
      View inDeal = ViewBindings.findChildViewById(rootView, id);
      if (inDeal == null) {
        break missingId;
      }
      // The nested bind runs as soon as in_deal is found, before tv, tv_ali, tv_pay_content,
      // tv_pay_content_sub and tv_wx are checked. Whatever it does on its own layout therefore
      // happens even when a later id here turns out to be missing.
      BottomRechargeBinding binding_inDeal = BottomRechargeBinding.bind(inDeal);

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_ali;
      TextView tvAli = ViewBindings.findChildViewById(rootView, id);
      if (tvAli == null) {
        break missingId;
      }

      id = R.id.tv_pay_content;
      TextView tvPayContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPayContent == null) {
        break missingId;
      }

      id = R.id.tv_pay_content_sub;
      TextView tvPayContentSub = ViewBindings.findChildViewById(rootView, id);
      if (tvPayContentSub == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      // This line is reached only after every lookup has succeeded. The cast requires the layout
      // root to be a ConstraintLayout.
      return new DialogMonthCardPayCoinBinding((ConstraintLayout) rootView, cl, binding_inDeal, tv,
          tvAli, tvPayContent, tvPayContentSub, tvWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
