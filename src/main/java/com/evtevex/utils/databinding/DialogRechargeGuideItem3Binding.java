/*
 * Binds the views of the dialog_recharge_guide_item_3 layout to typed final fields. Both inflate
 * paths end in bind, which checks four children by id one after another and builds the binding
 * only when none is null; otherwise the first missing id is named in a NullPointerException. The
 * itemBg field is the root view itself rather than a separate child.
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

public final class DialogRechargeGuideItem3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final ConstraintLayout itemBg;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private DialogRechargeGuideItem3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ImageView imgSelect, @NonNull ConstraintLayout itemBg,
      @NonNull TextView tvDescribe, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.imgSelect = imgSelect;
    this.itemBg = itemBg;
    this.tvDescribe = tvDescribe;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeGuideItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeGuideItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below, not by the inflater, so parent must be
    // non-null when it is true.
    View root = inflater.inflate(R.layout.dialog_recharge_guide_item_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeGuideItem3Binding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early means a lookup returned null; id then still holds that lookup's
    // resource id.
    missingId: {
      id = R.id.cl_bg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      // The root doubles as itemBg, so getRoot() and itemBg are the same object; this cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout itemBg = (ConstraintLayout) rootView;

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogRechargeGuideItem3Binding((ConstraintLayout) rootView, clBg, imgSelect,
          itemBg, tvDescribe, tvPrice, tvTitle);
    }
    // Example: if tv_title is the only absent view, all earlier lookups pass, id ends as
    // R.id.tv_title, and the message ends with a name of the form package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
