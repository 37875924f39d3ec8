/*
 * Binds the dialog_sign_in_successful layout, exposing its root, the cl container, two images and
 * three text views as final fields. The inflate overloads create the view tree and delegate to
 * bind, which searches for six required children in declaration order before constructing the
 * binding. If any lookup fails, bind throws instead of returning a partly filled binding, so
 * callers may use every field without null checks.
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

public final class DialogSignInSuccessfulBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView imgSignIn;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final TextView tvCardDescribe;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvDescribe;

  private DialogSignInSuccessfulBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ImageView imgSignIn, @NonNull ImageView imgTop,
      @NonNull TextView tvCardDescribe, @NonNull TextView tvCardNum, @NonNull TextView tvDescribe) {
    this.rootView = rootView;
    this.cl = cl;
    this.imgSignIn = imgSignIn;
    this.imgTop = imgTop;
    this.tvCardDescribe = tvCardDescribe;
    this.tvCardNum = tvCardNum;
    this.tvDescribe = tvDescribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignInSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params, and the caller must
    // add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sign_in_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignInSuccessfulBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early on the first missing child, and id still holds that child's
    // id. getResourceName turns it into a name of the form package:id/tv_card_num for the message,
    // so only one missing view is reported per failure.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.img_sign_in;
      ImageView imgSignIn = ViewBindings.findChildViewById(rootView, id);
      if (imgSignIn == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.tv_card_describe;
      TextView tvCardDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDescribe == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A root that is not a ConstraintLayout
      // therefore fails here with ClassCastException rather than with the missing-view exception.
      return new DialogSignInSuccessfulBinding((ConstraintLayout) rootView, cl, imgSignIn, imgTop,
          tvCardDescribe, tvCardNum, tvDescribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
