/*
 * Binds the item_change_cash layout. inflate builds the tree from that resource, and bind collects
 * four required children of the ConstraintLayout root into final fields, which getRoot returns
 * alongside the root. The lookups run in field order, and the first one that returns null stops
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

public final class ItemChangeCashBinding implements ViewBinding {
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

  private ItemChangeCashBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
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
  public static ItemChangeCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but not attached; attachToParent true then adds the
    // root itself, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_change_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeCashBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early skips the constructor; id still holds the last id tried, which is
    // the one reported.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv_one_limit;
      // Despite its prefix, this view is bound as a TextView, so the layout must declare a
      // TextView or a subclass under iv_one_limit.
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

      // The root cast fails with ClassCastException unless the layout's top element is a
      // ConstraintLayout.
      return new ItemChangeCashBinding((ConstraintLayout) rootView, cl, ivOneLimit, tvJf, tvMoney);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
