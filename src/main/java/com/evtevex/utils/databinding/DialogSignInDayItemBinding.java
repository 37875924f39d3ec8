/*
 * Binds the dialog_sign_in_day_item layout. Unlike the sibling bindings, its clItem field is not
 * looked up but is the root view itself. bind casts the root first and then requires seven
 * descendant views by ID, in a fixed order. Any missing view makes bind throw with that view's
 * resource name, so a returned binding always has every field set.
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

public final class DialogSignInDayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final ImageView imgSignInAlready;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvDayNum;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final View vDayNum;

  @NonNull
  public final View vSignInAlready;

  /**
   * clItem and rootView receive the same object from bind, so getRoot() and clItem are
   * interchangeable references to one layout.
   */
  private DialogSignInDayItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView imgPhoto,
      @NonNull ImageView imgSignInAlready, @NonNull TextView tvCardNum,
      @NonNull TextView tvDayNum, @NonNull TextView tvDescribe, @NonNull View vDayNum,
      @NonNull View vSignInAlready) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.imgPhoto = imgPhoto;
    this.imgSignInAlready = imgSignInAlready;
    this.tvCardNum = tvCardNum;
    this.tvDayNum = tvDayNum;
    this.tvDescribe = tvDescribe;
    this.vDayNum = vDayNum;
    this.vSignInAlready = vSignInAlready;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignInDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which matters here because
    // bind uses it directly as clItem.
    View root = inflater.inflate(R.layout.dialog_sign_in_day_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the root is added only after
      // inflation has fully finished.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignInDayItemBinding bind(@NonNull View rootView) {
    // Holds the ID of whichever lookup is running, so a break leaves behind the ID of the first
    // missing view.
    int id;
    missingId: {
      // The root view itself is the cl_item layout
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.img_photo;
      // The search and null check begin here, with img_photo; a break skips every later lookup and
      // the constructor.
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.img_sign_in_already;
      ImageView imgSignInAlready = ViewBindings.findChildViewById(rootView, id);
      if (imgSignInAlready == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tv_day_num;
      TextView tvDayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDayNum == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.v_day_num;
      // vDayNum and vSignInAlready are declared as plain View, so only their IDs are checked, not
      // their classes.
      View vDayNum = ViewBindings.findChildViewById(rootView, id);
      if (vDayNum == null) {
        break missingId;
      }

      id = R.id.v_sign_in_already;
      View vSignInAlready = ViewBindings.findChildViewById(rootView, id);
      if (vSignInAlready == null) {
        break missingId;
      }

      // Repeats the root cast already done for clItem; it cannot fail here, since reaching this
      // line means the first cast already succeeded.
      return new DialogSignInDayItemBinding((ConstraintLayout) rootView, clItem, imgPhoto,
          imgSignInAlready, tvCardNum, tvDayNum, tvDescribe, vDayNum, vSignInAlready);
    }
    // Builds the message from the ID left in id; if the root is missing tv_day_num, for example,
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
