/*
 * Binds a dialog layout with a ConstraintLayout root to three TextViews and one View, held as
 * final fields. The inflate overloads build the tree from R.layout.dialog_month_card_expire and
 * hand the root to bind, which can also be called directly on a view inflated elsewhere. bind
 * looks up tv_cancel, tv_describe, tv_renew and v_bg in that order, and returns an instance only
 * if all four are found.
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

public final class DialogMonthCardExpireBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvRenew;

  @NonNull
  public final View vBg;

  private DialogMonthCardExpireBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvDescribe, @NonNull TextView tvRenew,
      @NonNull View vBg) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDescribe = tvDescribe;
    this.tvRenew = tvRenew;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMonthCardExpireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMonthCardExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout root itself. The optional parent only
    // shapes the root's layout params, and attaching happens through addView, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_month_card_expire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMonthCardExpireBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The order of the checks decides which id the error reports. With both tv_describe and v_bg
    // missing, id still holds R.id.tv_describe when the break fires, so that is the name in the
    // message.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_renew;
      TextView tvRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvRenew == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // This line is reached only when all four views were found. The cast throws
      // ClassCastException unless the layout root is a ConstraintLayout.
      return new DialogMonthCardExpireBinding((ConstraintLayout) rootView, tvCancel, tvDescribe,
          tvRenew, vBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
