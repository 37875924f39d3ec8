/*
 * Binds the fragment_week_award layout. inflate builds the tree and hands its root to bind, which
 * requires fifteen child views in a fixed order and throws a NullPointerException naming the first
 * one absent. Once all are found, the private constructor keeps the ConstraintLayout root plus
 * nine of them as final public fields: two ImageViews, a RecyclerView, five TextViews and a plain
 * View. Three fields take names other than their IDs: money, submit and withdrawableMoney come
 * from tv_money, tv_submit and tv_withdraw.
 */
package com.galrilix.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gdyffs.wemiss.R;

public final class FragmentWeekAwardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBank;

  @NonNull
  public final ImageView imgSurname;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tvBankBind;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tvSurnameBind;

  @NonNull
  public final TextView withdrawableMoney;

  /**
   * This field is typed as a plain View, so the layout may use any view class under v_line_1.
   */
  @NonNull
  public final View vLine1;

  /**
   * The parameters follow the lookup order in bind. Most of them are TextViews passed by position,
   * so reordering one side without the other would bind the wrong views with no compile error.
   */
  private FragmentWeekAwardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWay, @NonNull ImageView imgBank, @NonNull ImageView imgSurname,
      @NonNull RecyclerView list, @NonNull TextView tvBank, @NonNull TextView tvBankBind,
      @NonNull TextView tvChoseMoney, @NonNull TextView tvIntegralBalance,
      @NonNull TextView tvMoney, @NonNull TextView tvSubmit, @NonNull TextView tvSurname,
      @NonNull TextView tvSurnameBind, @NonNull TextView tvWithdraw,
      @NonNull TextView tvWithdrawWay, @NonNull View vLine1) {
    this.rootView = rootView;
    this.imgBank = imgBank;
    this.imgSurname = imgSurname;
    this.list = list;
    this.tvBankBind = tvBankBind;
    this.money = tvMoney;
    this.submit = tvSubmit;
    this.tvSurnameBind = tvSurnameBind;
    this.withdrawableMoney = tvWithdraw;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeekAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeekAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached but with the parent's layout params, so the inflater returns
    // the new root, which addView attaches only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_week_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeekAwardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    // id always holds the ID of the lookup in progress. For example, if tv_chose_money is absent
    // after six successful lookups, the break leaves id at tv_chose_money and the message names
    // it.
    missingId: {
      id = R.id.cl_way;
      // The lookup is typed as ConstraintLayout, so a view of another class under cl_way fails
      // this assignment with ClassCastException.
      ConstraintLayout clWay = ViewBindings.findChildViewById(rootView, id);
      if (clWay == null) {
        break missingId;
      }

      id = R.id.img_bank;
      ImageView imgBank = ViewBindings.findChildViewById(rootView, id);
      if (imgBank == null) {
        break missingId;
      }

      id = R.id.img_surname;
      ImageView imgSurname = ViewBindings.findChildViewById(rootView, id);
      if (imgSurname == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_bank_bind;
      TextView tvBankBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBankBind == null) {
        break missingId;
      }

      id = R.id.tv_chose_money;
      TextView tvChoseMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvChoseMoney == null) {
        break missingId;
      }

      id = R.id.tv_integral_balance;
      TextView tvIntegralBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralBalance == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_surname;
      TextView tvSurname = ViewBindings.findChildViewById(rootView, id);
      if (tvSurname == null) {
        break missingId;
      }

      id = R.id.tv_surname_bind;
      TextView tvSurnameBind = ViewBindings.findChildViewById(rootView, id);
      if (tvSurnameBind == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_way;
      TextView tvWithdrawWay = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawWay == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      // This is the last of the fifteen checks; the binding is built only when it passes.
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // The root cast succeeds only for a ConstraintLayout; any other root type raises
      // ClassCastException rather than the missing-view error.
      return new FragmentWeekAwardBinding((ConstraintLayout) rootView, clWay, imgBank, imgSurname,
          list, tvBank, tvBankBind, tvChoseMoney, tvIntegralBalance, tvMoney, tvSubmit, tvSurname,
          tvSurnameBind, tvWithdraw, tvWithdrawWay, vLine1);
    }
    // getResourceName returns package:type/entry, so the message reads Missing required view with
    // ID: followed by a name such as one ending in id/tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
