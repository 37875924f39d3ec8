/*
 * Inflates the item_ranking_charm_for layout and binds its ConstraintLayout root and six child
 * views to final fields. The flow matches the other full bindings: the short inflate passes no
 * parent and no attaching, the long inflate may add the root to the parent, and both return bind's
 * result. bind checks ifv_head_man_3, iv_order_nu, tv_intimate_3, tv_order_nu, tv_women_name_3 and
 * v_rank in that order, stopping at the first absent id.
 */
package com.galrilix.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gdyffs.wemiss.R;

public final class ItemRankingCharmForBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ifvHeadMan3;

  /**
   * ivOrderNu is an ImageView bound from iv_order_nu, separate from the TextView tvOrderNu bound
   * from tv_order_nu.
   */
  @NonNull
  public final ImageView ivOrderNu;

  @NonNull
  public final TextView tvIntimate3;

  @NonNull
  public final TextView tvOrderNu;

  @NonNull
  public final TextView tvWomenName3;

  /**
   * Typed as a plain View, so only generic View methods are available without a cast.
   */
  @NonNull
  public final View vRank;

  private ItemRankingCharmForBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ifvHeadMan3, @NonNull ImageView ivOrderNu,
      @NonNull TextView tvIntimate3, @NonNull TextView tvOrderNu, @NonNull TextView tvWomenName3,
      @NonNull View vRank) {
    this.rootView = rootView;
    this.ifvHeadMan3 = ifvHeadMan3;
    this.ivOrderNu = ivOrderNu;
    this.tvIntimate3 = tvIntimate3;
    this.tvOrderNu = tvOrderNu;
    this.tvWomenName3 = tvWomenName3;
    this.vRank = vRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingCharmForBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is not attached, and the caller must place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingCharmForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, and attaching is done only by the addView below.
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ranking_charm_for, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingCharmForBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ifv_head_man_3;
      ImageFilterView ifvHeadMan3 = ViewBindings.findChildViewById(rootView, id);
      if (ifvHeadMan3 == null) {
        break missingId;
      }

      id = R.id.iv_order_nu;
      ImageView ivOrderNu = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderNu == null) {
        break missingId;
      }

      id = R.id.tv_intimate_3;
      TextView tvIntimate3 = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimate3 == null) {
        break missingId;
      }

      id = R.id.tv_order_nu;
      TextView tvOrderNu = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNu == null) {
        break missingId;
      }

      id = R.id.tv_women_name_3;
      TextView tvWomenName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWomenName3 == null) {
        break missingId;
      }

      id = R.id.v_rank;
      View vRank = ViewBindings.findChildViewById(rootView, id);
      if (vRank == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; another root type raises a
      // ClassCastException here.
      return new ItemRankingCharmForBinding((ConstraintLayout) rootView, ifvHeadMan3, ivOrderNu,
          tvIntimate3, tvOrderNu, tvWomenName3, vRank);
    }
    // id names the failed lookup. For example, if ifv_head_man_3 resolves but iv_order_nu does
    // not, id is iv_order_nu when the break happens, so that id appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
