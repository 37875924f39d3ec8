/*
 * Wraps the sign-in form dialog layout so callers reach its views through typed final fields. Both
 * inflate overloads build the view tree from dialog_sign_in_form and pass it to bind. bind finds
 * the five required children in a fixed order and hands them, with the root, to the private
 * constructor. No binding is created unless every required view was found, so each public field is
 * non-null for the binding's lifetime.
 */
package com.evtevex.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtevex.utils.R;

public final class DialogSignInFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgSignIn;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final RecyclerView recycler;

  private DialogSignInFormBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull ImageView imgCancel, @NonNull ImageView imgSignIn, @NonNull ImageView imgTop,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.cl = cl;
    this.imgCancel = imgCancel;
    this.imgSignIn = imgSignIn;
    this.imgTop = imgTop;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignInFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // parent's type. The view is then added by hand, so root is always the layout's own top view
    // and never the parent.
    View root = inflater.inflate(R.layout.dialog_sign_in_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignInFormBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the first missing view. For
    // example, if cl exists but img_cancel does not, the exception names img_cancel and the later
    // ids are never checked.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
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

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new DialogSignInFormBinding((ConstraintLayout) rootView, cl, imgCancel, imgSignIn,
          imgTop, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
