/*
 * Inflates the item_ranking_charm layout, whose root is a RelativeLayout, and exposes eleven child
 * views as final fields. Two of these children, rlNo1 and rlNo3, are ConstraintLayouts, and the
 * rest are ImageFilterViews and TextViews. Callers use inflate or bind; both inflate overloads end
 * in bind, which resolves every id in a fixed order before building the object through the private
 * constructor. If any lookup returns null, no binding is created, and the failure reports the
 * first id that was not found.
 */
package com.galrilix.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gdyffs.wemiss.R;

public final class ItemRankingCharmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageFilterView contentNoBg;

  @NonNull
  public final ImageFilterView ifvHeadWoman1;

  @NonNull
  public final ImageFilterView ifvHeadWoman3;

  /**
   * A nested ConstraintLayout child, distinct from the root, which here is a RelativeLayout.
   */
  @NonNull
  public final ConstraintLayout rlNo1;

  @NonNull
  public final ConstraintLayout rlNo3;

  @NonNull
  public final TextView tvIntimate1;

  @NonNull
  public final TextView tvIntimate3;

  /**
   * tvOrderNu and tvOrderNum are separate views bound from the different ids tv_order_nu and
   * tv_order_num.
   */
  @NonNull
  public final TextView tvOrderNu;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvWomenName1;

  @NonNull
  public final TextView tvWomenName3;

  private ItemRankingCharmBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView contentNoBg, @NonNull ImageFilterView ifvHeadWoman1,
      @NonNull ImageFilterView ifvHeadWoman3, @NonNull ConstraintLayout rlNo1,
      @NonNull ConstraintLayout rlNo3, @NonNull TextView tvIntimate1,
      @NonNull TextView tvIntimate3, @NonNull TextView tvOrderNu, @NonNull TextView tvOrderNum,
      @NonNull TextView tvWomenName1, @NonNull TextView tvWomenName3) {
    this.rootView = rootView;
    this.contentNoBg = contentNoBg;
    this.ifvHeadWoman1 = ifvHeadWoman1;
    this.ifvHeadWoman3 = ifvHeadWoman3;
    this.rlNo1 = rlNo1;
    this.rlNo3 = rlNo3;
    this.tvIntimate1 = tvIntimate1;
    this.tvIntimate3 = tvIntimate3;
    this.tvOrderNu = tvOrderNu;
    this.tvOrderNum = tvOrderNum;
    this.tvWomenName1 = tvWomenName1;
    this.tvWomenName3 = tvWomenName3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingCharmBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the caller must add the returned root to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingCharmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the parent supply layout params without
    // attaching the view. Attaching happens only through addView, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ranking_charm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingCharmBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    missingId: {
      // Each lookup stores its id before searching, so a break at any point leaves id naming
      // exactly the view that was not found.
      id = R.id.content_no_bg;
      ImageFilterView contentNoBg = ViewBindings.findChildViewById(rootView, id);
      if (contentNoBg == null) {
        break missingId;
      }

      id = R.id.ifv_head_woman_1;
      ImageFilterView ifvHeadWoman1 = ViewBindings.findChildViewById(rootView, id);
      if (ifvHeadWoman1 == null) {
        break missingId;
      }

      id = R.id.ifv_head_woman_3;
      ImageFilterView ifvHeadWoman3 = ViewBindings.findChildViewById(rootView, id);
      if (ifvHeadWoman3 == null) {
        break missingId;
      }

      id = R.id.rl_no_1;
      ConstraintLayout rlNo1 = ViewBindings.findChildViewById(rootView, id);
      if (rlNo1 == null) {
        break missingId;
      }

      id = R.id.rl_no_3;
      ConstraintLayout rlNo3 = ViewBindings.findChildViewById(rootView, id);
      if (rlNo3 == null) {
        break missingId;
      }

      id = R.id.tv_intimate_1;
      TextView tvIntimate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimate1 == null) {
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

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_women_name_1;
      TextView tvWomenName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWomenName1 == null) {
        break missingId;
      }

      id = R.id.tv_women_name_3;
      TextView tvWomenName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWomenName3 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a root of any other type fails this cast with a
      // ClassCastException even when all eleven children were found.
      return new ItemRankingCharmBinding((RelativeLayout) rootView, contentNoBg, ifvHeadWoman1,
          ifvHeadWoman3, rlNo1, rlNo3, tvIntimate1, tvIntimate3, tvOrderNu, tvOrderNum,
          tvWomenName1, tvWomenName3);
    }
    // For example, if the first six ids resolve but tv_intimate_3 does not, the seventh check
    // breaks with id set to tv_intimate_3. The remaining four lookups are skipped, and the
    // exception names tv_intimate_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
