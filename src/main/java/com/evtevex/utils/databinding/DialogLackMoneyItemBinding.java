/*
 * Binds one entry of the dialog_lack_money_item layout, whose ConstraintLayout root contains an
 * ImageView, six TextViews and a plain View. bind looks up these eight descendants by id in a
 * fixed order and aborts on the first missing one. The root is stored twice, as the private
 * rootView and as the public itemBg. The inflate overloads differ only in whether a parent is
 * supplied and whether the new view is added to it.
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

public final class DialogLackMoneyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  /**
   * Same object as getRoot() returns, exposed as a public field under a second name.
   */
  @NonNull
  public final ConstraintLayout itemBg;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyPresent;

  @NonNull
  public final TextView tvRealMoney;

  /**
   * Looked up under tv_real_money_1, an id separate from tv_real_money, so both TextViews must
   * exist in the layout.
   */
  @NonNull
  public final TextView tvRealMoney1;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSignboard;

  @NonNull
  public final View vBgRealMoney;

  private DialogLackMoneyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgIcon, @NonNull ConstraintLayout itemBg, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyPresent, @NonNull TextView tvRealMoney,
      @NonNull TextView tvRealMoney1, @NonNull TextView tvSign, @NonNull TextView tvSignboard,
      @NonNull View vBgRealMoney) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.itemBg = itemBg;
    this.tvMoney = tvMoney;
    this.tvMoneyPresent = tvMoneyPresent;
    this.tvRealMoney = tvRealMoney;
    this.tvRealMoney1 = tvRealMoney1;
    this.tvSign = tvSign;
    this.tvSignboard = tvSignboard;
    this.vBgRealMoney = vBgRealMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLackMoneyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLackMoneyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Given a parent and false, the root gets layout parameters suited to that parent but is left
    // unattached, which lets the caller add it later.
    View root = inflater.inflate(R.layout.dialog_lack_money_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLackMoneyItemBinding bind(@NonNull View rootView) {
    // Example of the order: if tv_money and v_bg_real_money were both absent, id would be
    // R.id.tv_money at the break, and only that name appears in the exception.
    int id;
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // The root layout itself is the item background.
      ConstraintLayout itemBg = (ConstraintLayout) rootView;

      // itemBg came from the root without a lookup, so it can never cause the break; the next
      // possible failure is tv_money.
      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_present;
      TextView tvMoneyPresent = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyPresent == null) {
        break missingId;
      }

      id = R.id.tv_real_money;
      TextView tvRealMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRealMoney == null) {
        break missingId;
      }

      id = R.id.tv_real_money_1;
      TextView tvRealMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRealMoney1 == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_signboard;
      TextView tvSignboard = ViewBindings.findChildViewById(rootView, id);
      if (tvSignboard == null) {
        break missingId;
      }

      id = R.id.v_bg_real_money;
      View vBgRealMoney = ViewBindings.findChildViewById(rootView, id);
      if (vBgRealMoney == null) {
        break missingId;
      }

      // The root is cast a second time here; if it were not a ConstraintLayout, the earlier cast
      // for itemBg would already have thrown ClassCastException, right after img_icon was found.
      return new DialogLackMoneyItemBinding((ConstraintLayout) rootView, imgIcon, itemBg, tvMoney,
          tvMoneyPresent, tvRealMoney, tvRealMoney1, tvSign, tvSignboard, vBgRealMoney);
    }
    // getResourceName throws Resources.NotFoundException if the id has no name in the root's
    // resources, in place of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
