/*
 * Wires the fragment_integral_money layout to code: the inflate overloads produce the view tree
 * and pass its root to bind, which requires twelve child views in a fixed order before creating
 * the binding. Seven of them, plus the ConstraintLayout root, are then exposed as final fields for
 * callers to read. If any lookup fails, no binding is made and a NullPointerException names the
 * first absent id.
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

public final class FragmentIntegralMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBank;

  @NonNull
  public final ImageView imgSurname;

  /**
   * Holds the RecyclerView found by id rv_list.
   */
  @NonNull
  public final RecyclerView bankList;

  @NonNull
  public final TextView tvBankBind;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView tvSurnameBind;

  /**
   * Holds the view with id v_line_1, typed as plain View so any widget class there satisfies the
   * lookup.
   */
  @NonNull
  public final View dividerLine;

  /**
   * Parameters arrive in lookup order. The fields are set from bankImage, surnameImage, bankList,
   * bankBindText, submitText, surnameBindText and dividerLine.
   */
  private FragmentIntegralMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWay, @NonNull ImageView bankImage,
      @NonNull ImageView surnameImage, @NonNull RecyclerView bankList, @NonNull TextView bankText,
      @NonNull TextView bankBindText, @NonNull TextView choseMoneyText,
      @NonNull TextView submitText, @NonNull TextView moneyText, @NonNull TextView surnameBindText,
      @NonNull TextView wayText, @NonNull View dividerLine) {
    this.rootView = rootView;
    this.imgBank = bankImage;
    this.imgSurname = surnameImage;
    this.bankList = bankList;
    this.tvBankBind = bankBindText;
    this.submitText = submitText;
    this.tvSurnameBind = surnameBindText;
    this.dividerLine = dividerLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntegralMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntegralMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches afterwards, so passing true for attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_integral_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntegralMoneyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id still set to that view, so the order below decides
    // which id is reported. Example: if img_bank and tv_submit are both absent, the break happens
    // at img_bank, the error names img_bank, and tv_submit is never checked.
    missingId: {
      id = R.id.cl_way;
      ConstraintLayout clWay = ViewBindings.findChildViewById(rootView, id);
      if (clWay == null) {
        break missingId;
      }

      id = R.id.img_bank;
      ImageView bankImage = ViewBindings.findChildViewById(rootView, id);
      if (bankImage == null) {
        break missingId;
      }

      id = R.id.img_surname;
      ImageView surnameImage = ViewBindings.findChildViewById(rootView, id);
      if (surnameImage == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView bankList = ViewBindings.findChildViewById(rootView, id);
      if (bankList == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView bankText = ViewBindings.findChildViewById(rootView, id);
      if (bankText == null) {
        break missingId;
      }

      id = R.id.tv_bank_bind;
      TextView bankBindText = ViewBindings.findChildViewById(rootView, id);
      if (bankBindText == null) {
        break missingId;
      }

      id = R.id.tv_chose_money;
      TextView choseMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (choseMoneyText == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.tv_surname;
      // The view with id tv_surname goes into the local moneyText. The tv_surname_bind view looked
      // up next is the one kept as tvSurnameBind.
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.tv_surname_bind;
      TextView surnameBindText = ViewBindings.findChildViewById(rootView, id);
      if (surnameBindText == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_way;
      TextView wayText = ViewBindings.findChildViewById(rootView, id);
      if (wayText == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, and the cast requires the inflated root to
      // be a ConstraintLayout.
      return new FragmentIntegralMoneyBinding((ConstraintLayout) rootView, clWay, bankImage,
          surnameImage, bankList, bankText, bankBindText, choseMoneyText, submitText, moneyText,
          surnameBindText, wayText, dividerLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
