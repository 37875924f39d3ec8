/*
 * Wraps the item_ask_gift layout. Both inflate overloads build the view tree from that resource
 * and pass its root to bind, which looks up the required children and returns an instance holding
 * them in final fields. The root must be a ConstraintLayout and also serves as the ivBg field, so
 * getRoot and ivBg return the same object. A missing child stops binding with a
 * NullPointerException naming the first id not found.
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
import com.evtevex.utils.widget.ScaleImageView;
import com.evtevex.widget.DrawableTextView;

public final class ItemAskGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScaleImageView iv;

  @NonNull
  public final ConstraintLayout ivBg;

  @NonNull
  public final DrawableTextView tvCoin;

  @NonNull
  public final TextView tvName;

  private ItemAskGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ScaleImageView iv,
      @NonNull ConstraintLayout ivBg, @NonNull DrawableTextView tvCoin, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivBg = ivBg;
    this.tvCoin = tvCoin;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAskGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAskGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from it;
    // attaching is done separately below, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ask_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAskGiftBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it holding the id that failed.
    missingId: {
      id = R.id.iv;
      ScaleImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The root itself carries this id, so it is cast rather than searched for among the
      // children.
      ConstraintLayout ivBg = (ConstraintLayout) rootView;

      id = R.id.tv_coin;
      DrawableTextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemAskGiftBinding((ConstraintLayout) rootView, iv, ivBg, tvCoin, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
