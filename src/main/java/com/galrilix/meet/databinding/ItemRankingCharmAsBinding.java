/*
 * Inflates the item_ranking_charm_as layout and binds its ConstraintLayout root and five child
 * views to final fields. Both inflate overloads funnel into bind: the short one uses no parent and
 * no attaching, while the long one attaches only when attachToParent is true. bind resolves the
 * ids in the order ifv_head_woman_3, tv_intimate_3, tv_name_1, tv_order_nu, v_rank. Only when all
 * five are present does it call the private constructor; otherwise it throws a
 * NullPointerException carrying the resource name of the first missing id.
 */
package com.galrilix.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gdyffs.wemiss.R;

public final class ItemRankingCharmAsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ifvHeadWoman3;

  @NonNull
  public final TextView tvIntimate3;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvOrderNu;

  /**
   * Held as a plain View, so callers get no widget-specific methods without casting.
   */
  @NonNull
  public final View vRank;

  private ItemRankingCharmAsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ifvHeadWoman3, @NonNull TextView tvIntimate3,
      @NonNull TextView tvName1, @NonNull TextView tvOrderNu, @NonNull View vRank) {
    this.rootView = rootView;
    this.ifvHeadWoman3 = ifvHeadWoman3;
    this.tvIntimate3 = tvIntimate3;
    this.tvName1 = tvName1;
    this.tvOrderNu = tvOrderNu;
    this.vRank = vRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingCharmAsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither given parent layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingCharmAsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the root is attached only by the addView below. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_ranking_charm_as, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingCharmAsBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ifv_head_woman_3;
      ImageFilterView ifvHeadWoman3 = ViewBindings.findChildViewById(rootView, id);
      if (ifvHeadWoman3 == null) {
        break missingId;
      }

      id = R.id.tv_intimate_3;
      TextView tvIntimate3 = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimate3 == null) {
        break missingId;
      }

      id = R.id.tv_name_1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_order_nu;
      TextView tvOrderNu = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNu == null) {
        break missingId;
      }

      id = R.id.v_rank;
      View vRank = ViewBindings.findChildViewById(rootView, id);
      if (vRank == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout for this cast to succeed; otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new ItemRankingCharmAsBinding((ConstraintLayout) rootView, ifvHeadWoman3, tvIntimate3,
          tvName1, tvOrderNu, vRank);
    }
    // id still names the lookup that failed. For example, if ifv_head_woman_3 and tv_intimate_3
    // resolve but tv_name_1 does not, the break leaves id as tv_name_1, and getResourceName turns
    // it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
