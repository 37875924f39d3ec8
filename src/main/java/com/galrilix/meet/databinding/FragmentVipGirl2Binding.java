/*
 * Binds the fragment_vip_girl2 layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which looks up seven child IDs in order and throws a NullPointerException naming
 * the first one that is absent. Once all seven are found, the root is cast to ConstraintLayout and
 * kept, with two RecyclerViews and two TextViews, in final fields that the private constructor
 * sets once.
 */
package com.galrilix.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gdyffs.wemiss.R;

public final class FragmentVipGirl2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RecyclerView vipList;

  @NonNull
  public final TextView tvAgreement2;

  @NonNull
  public final TextView tvPay;

  private FragmentVipGirl2Binding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list,
      @NonNull RecyclerView rvVip1, @NonNull TextView tv1, @NonNull TextView tvAgreement1,
      @NonNull TextView tvAgreement2, @NonNull TextView tvPay, @NonNull TextView tvTq1) {
    this.rootView = rootView;
    this.list = list;
    this.vipList = rvVip1;
    this.tvAgreement2 = tvAgreement2;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipGirl2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipGirl2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params, and false keeps the root
    // detached so the returned view is the new root; addView attaches it only on request.
    View root = inflater.inflate(R.layout.fragment_vip_girl2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipGirl2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID of the view that
    // was not found.
    missingId: {
      id = R.id.rv_list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.rv_vip_1;
      RecyclerView rvVip1 = ViewBindings.findChildViewById(rootView, id);
      if (rvVip1 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_agreement_1;
      TextView tvAgreement1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement1 == null) {
        break missingId;
      }

      id = R.id.tv_agreement_2;
      TextView tvAgreement2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement2 == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_tq_1;
      TextView tvTq1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTq1 == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout. Arguments are
      // matched by position, so two TextViews could be swapped here without a compile error.
      return new FragmentVipGirl2Binding((ConstraintLayout) rootView, list, rvVip1, tv1,
          tvAgreement1, tvAgreement2, tvPay, tvTq1);
    }
    // getResourceName gives the package:type/entry form, so an absent tv_1 reports a name ending
    // in id/tv_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
