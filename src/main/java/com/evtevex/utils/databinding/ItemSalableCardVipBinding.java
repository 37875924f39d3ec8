/*
 * Binds the item_salable_card_vip layout. inflate builds the tree from that resource and calls
 * bind, which finds four required children of a ConstraintLayout root and stores them in final
 * fields: three TextViews and vBg as a plain View. The first lookup that returns null stops
 * binding with a NullPointerException naming that id.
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

public final class ItemSalableCardVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSign;

  @NonNull
  public final View vBg;

  private ItemSalableCardVipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDay,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceSign, @NonNull View vBg) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvPrice = tvPrice;
    this.tvPriceSign = tvPriceSign;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalableCardVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalableCardVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent so layout params resolve, but attached only by the explicit addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_salable_card_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalableCardVipBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_sign;
      TextView tvPriceSign = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSign == null) {
        break missingId;
      }

      id = R.id.v_bg;
      // Declared as View, so whatever widget the layout puts under v_bg satisfies the lookup.
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ItemSalableCardVipBinding((ConstraintLayout) rootView, tvDay, tvPrice, tvPriceSign,
          vBg);
    }
    // The failed id is expanded to its full resource name to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
