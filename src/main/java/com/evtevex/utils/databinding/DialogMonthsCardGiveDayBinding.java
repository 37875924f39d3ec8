/*
 * Binds a dialog layout with a ConstraintLayout root to ten children, five TextViews and five
 * Views, held as final fields. inflate builds the tree from R.layout.dialog_months_card_give_day
 * and hands the root to bind. bind resolves the ten ids one by one in a fixed order. The first
 * lookup that returns null ends the walk with an exception naming that id, so an instance only
 * exists when all ten were found.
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

public final class DialogMonthsCardGiveDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * tv1 holds the view with id tv1, while tv11 holds the one with id tv_1. tv2 and tv3 come from
   * tv_2 and tv_3. Because tv1 and tv_1 are separate ids, swapping them in the layout silently
   * changes which TextView each field refers to.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vv2;

  private DialogMonthsCardGiveDayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tv1,
      @NonNull TextView tv11, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvBtn, @NonNull View v1, @NonNull View v2, @NonNull View v3,
      @NonNull View vBg, @NonNull View vv2) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvBtn = tvBtn;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.vBg = vBg;
    this.vv2 = vv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMonthsCardGiveDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMonthsCardGiveDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Because attachToRoot is false the
    // inflater returns the root itself, and the addView below attaches it, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_months_card_give_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMonthsCardGiveDayBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // id tracks the current lookup. For example, if both v3 and vv2 are missing, the break happens
    // at v3, and the message names v3 because it precedes vv2 in the order.
    missingId: {
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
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

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.vv2;
      View vv2 = ViewBindings.findChildViewById(rootView, id);
      if (vv2 == null) {
        break missingId;
      }

      // This line is reached only after all ten lookups succeed. The cast requires the layout root
      // to be a ConstraintLayout.
      return new DialogMonthsCardGiveDayBinding((ConstraintLayout) rootView, tv1, tv11, tv2, tv3,
          tvBtn, v1, v2, v3, vBg, vv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
