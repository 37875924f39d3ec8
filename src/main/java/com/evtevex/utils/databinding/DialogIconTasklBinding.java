/*
 * Holds the ConstraintLayout root of the dialog_icon_taskl layout and six required descendants: a
 * nested ConstraintLayout, two ImageViews and three TextViews. Callers either inflate the layout
 * through one of the two inflate overloads or hand an already inflated root to bind. Both paths
 * end in bind, which looks up each child in a fixed order and builds the holder only when all six
 * are present. Fields are final and set once in the private constructor, so the references never
 * change after binding.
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

public final class DialogIconTasklBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCoin;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvOk;

  private DialogIconTasklBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull ImageView imgClose, @NonNull ImageView imgCoin, @NonNull TextView tvCoin,
      @NonNull TextView tvDescribe, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.cl = cl;
    this.imgClose = imgClose;
    this.imgCoin = imgCoin;
    this.tvCoin = tvCoin;
    this.tvDescribe = tvDescribe;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIconTasklBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIconTasklBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_icon_taskl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIconTasklBinding bind(@NonNull View rootView) {
    // Lookups run cl, img_close, img_coin, tv_coin, tv_describe, tv_ok; the first missing one
    // stops the search, so if img_coin and tv_ok were both absent only img_coin would be reported.
    int id;
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_coin;
      ImageView imgCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast of the root throws ClassCastException if bind is given a view that is not a
      // ConstraintLayout, even when all children were found.
      return new DialogIconTasklBinding((ConstraintLayout) rootView, cl, imgClose, imgCoin,
          tvCoin, tvDescribe, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
