/*
 * Binds the fragment_my_withdraw layout, whose root is a ConstraintLayout, to typed view
 * references. inflate builds the view tree without attaching it and passes the root to bind; bind
 * requires seventeen children, checked one by one in a fixed order, and either constructs the
 * binding or throws naming the first id it could not find. Ten of those children, including the
 * RecyclerView rv_list and both ImageViews, are exposed as public final fields.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gdyffs.wemiss.R;

/**
 * The private constructor is reached only from bind, so a live instance always holds non-null
 * views.
 */
public final class FragmentMyWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imgBank;

  @NonNull
  public final ImageView imgSurname;

  /**
   * Looked up by rv_list; the binding only finds it, and no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvBankBind;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSurnameBind;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Typed as plain View, so bind accepts any view class under the v_line_1 id.
   */
  @NonNull
  public final View vLine1;

  /**
   * Arguments follow bind's lookup order, seventeen children after the root; the ten assignments
   * below copy the exposed ones into fields.
   */
  private FragmentMyWithdrawBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout clWay, @NonNull Group groupSurname, @NonNull ImageView imgBank,
      @NonNull ImageView imgSurname, @NonNull RecyclerView rvList, @NonNull TextView tvBank,
      @NonNull TextView tvBankBind, @NonNull TextView tvChoseMoney, @NonNull TextView tvDescribe,
      @NonNull TextView tvIntegralBalance, @NonNull TextView tvMoney, @NonNull TextView tvSubmit,
      @NonNull TextView tvSurname, @NonNull TextView tvSurnameBind, @NonNull TextView tvWithdraw,
      @NonNull TextView tvWithdrawWay, @NonNull View vLine1) {
    this.rootLayout = rootLayout;
    this.imgBank = imgBank;
    this.imgSurname = imgSurname;
    this.rvList = rvList;
    this.tvBankBind = tvBankBind;
    this.tvDescribe = tvDescribe;
    this.tvMoney = tvMoney;
    this.tvSubmit = tvSubmit;
    this.tvSurnameBind = tvSurnameBind;
    this.tvWithdraw = tvWithdraw;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Same as inflating with no parent and no attach, so layout params from a parent are not applied
   * to the root.
   */
  @NonNull
  public static FragmentMyWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; when attachToParent is true the root is added
   * explicitly, which throws NullPointerException if parent is null.
   */
  @NonNull
  public static FragmentMyWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs rootView to be a ConstraintLayout with all seventeen ids below it; the Group and
   * RecyclerView lookups are typed by assignment, so a view of the wrong class under those ids
   * fails with ClassCastException.
   */
  @NonNull
  public static FragmentMyWithdrawBinding bind(@NonNull View rootView) {
    // The first required child that is missing leaves the block; its id is reported below.
    int id;
    missingId: {
      // Example: with cl_way present but group_surname absent, id is left at group_surname, the
      // remaining fifteen lookups are skipped, and that name goes into the message.
      id = R.id.cl_way;
      ConstraintLayout clWay = ViewBindings.findChildViewById(rootView, id);
      if (clWay == null) {
        break missingId;
      }

      id = R.id.group_surname;
      Group groupSurname = ViewBindings.findChildViewById(rootView, id);
      if (groupSurname == null) {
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
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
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

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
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
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a missing child is reported before a
      // wrong root type.
      return new FragmentMyWithdrawBinding((ConstraintLayout) rootView, clWay, groupSurname, imgBank,
          imgSurname, rvList, tvBank, tvBankBind, tvChoseMoney, tvDescribe, tvIntegralBalance,
          tvMoney, tvSubmit, tvSurname, tvSurnameBind, tvWithdraw, tvWithdrawWay, vLine1);
    }
    // Resolves the numeric id to its name, such as package:id/tv_submit, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
