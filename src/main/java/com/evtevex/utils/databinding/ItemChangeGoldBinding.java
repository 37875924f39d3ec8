/*
 * Binds the item_change_gold layout with the same fields, types and lookup order as the cash
 * variant, differing only in the layout resource inflated. inflate builds the tree and calls bind,
 * which fills the final fields from the root's children. If any child is absent, binding throws a
 * NullPointerException that names the first missing id.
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

public final class ItemChangeGoldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView ivOneLimit;

  @NonNull
  public final TextView tvJf;

  @NonNull
  public final TextView tvMoney;

  private ItemChangeGoldBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull TextView ivOneLimit, @NonNull TextView tvJf, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivOneLimit = ivOneLimit;
    this.tvJf = tvJf;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation, but the root is attached only by the
    // explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_change_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeGoldBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the id of the view that was not found.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv_one_limit;
      // Bound as a TextView even though the name begins with iv; the layout must use a TextView or
      // subclass here.
      TextView ivOneLimit = ViewBindings.findChildViewById(rootView, id);
      if (ivOneLimit == null) {
        break missingId;
      }

      id = R.id.tv_jf;
      TextView tvJf = ViewBindings.findChildViewById(rootView, id);
      if (tvJf == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException if the layout has
      // another top element.
      return new ItemChangeGoldBinding((ConstraintLayout) rootView, cl, ivOneLimit, tvJf, tvMoney);
    }
    // Builds the exception text from the full resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
