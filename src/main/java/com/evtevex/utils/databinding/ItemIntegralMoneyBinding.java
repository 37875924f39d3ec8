/*
 * Binds the item_integral_money layout. inflate builds the tree from that resource and calls bind,
 * which looks up four required children of a ConstraintLayout root and stores them in final
 * fields. Three children are bound as TextViews and vBg as a plain View. Lookups run in field
 * order, and the first one that returns null ends binding with a NullPointerException naming that
 * id.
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

public final class ItemIntegralMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ivOneLimit;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View vBg;

  private ItemIntegralMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ivOneLimit, @NonNull TextView tvDescribe, @NonNull TextView tvPrice,
      @NonNull View vBg) {
    this.rootView = rootView;
    this.ivOneLimit = ivOneLimit;
    this.tvDescribe = tvDescribe;
    this.tvPrice = tvPrice;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is attached separately below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_integral_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralMoneyBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so on a break it names exactly the view that was missing.
    missingId: {
      id = R.id.iv_one_limit;
      // Bound as a TextView despite the iv prefix, so the layout must declare a TextView or
      // subclass under iv_one_limit.
      TextView ivOneLimit = ViewBindings.findChildViewById(rootView, id);
      if (ivOneLimit == null) {
        break missingId;
      }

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

      id = R.id.v_bg;
      // Typed as View, so any widget declared under v_bg satisfies this lookup.
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException unless the layout's top element is a
      // ConstraintLayout.
      return new ItemIntegralMoneyBinding((ConstraintLayout) rootView, ivOneLimit, tvDescribe,
          tvPrice, vBg);
    }
    // The failed id is resolved to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
