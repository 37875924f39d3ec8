/*
 * Wraps a dialog layout that has a ConstraintLayout root and exposes ten of its child views as
 * final fields, so callers reach them without repeated id lookups. Either inflate overload builds
 * the tree from R.layout.dialog_male_avatar and passes the root to bind. bind can also be called
 * directly on a view inflated elsewhere. bind checks every id in a fixed order and throws on the
 * first one that is absent, so an instance only exists when every field holds a view.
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

import com.minminaya.widget.GeneralRoundLinearLayout;
import com.evtevex.utils.R;
import com.evtevex.utils.widget.ScaleImageView;

public final class DialogMaleAvatarBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, narrowed to ConstraintLayout. getRoot hands it back so
   * the caller can attach or show the inflated tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView commit;

  @NonNull
  public final ScaleImageView iv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivGuidenceToggle;

  @NonNull
  public final GeneralRoundLinearLayout ll1;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvForbidden;

  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to build an instance, and it passes only lookups that came
   * back non-null.
   */
  private DialogMaleAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView commit, @NonNull ScaleImageView iv, @NonNull ImageView iv1,
      @NonNull ImageView ivGuidenceToggle, @NonNull GeneralRoundLinearLayout ll1,
      @NonNull TextView tv, @NonNull TextView tv1, @NonNull TextView tvForbidden,
      @NonNull View view) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.commit = commit;
    this.iv = iv;
    this.iv1 = iv1;
    this.ivGuidenceToggle = ivGuidenceToggle;
    this.ll1 = ll1;
    this.tv = tv;
    this.tv1 = tv1;
    this.tvForbidden = tvForbidden;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMaleAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout attributes are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaleAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root rather than the
    // parent. The parent, if given, only supplies layout params, and the addView call below does
    // the attaching. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_male_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaleAvatarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that failed. For
    // example, if iv1 is missing, id holds R.id.iv1 and the message carries that resource's name.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.iv;
      ScaleImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_guidence_toggle;
      ImageView ivGuidenceToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivGuidenceToggle == null) {
        break missingId;
      }

      // The field ll1 is filled from the id ll_1.
      id = R.id.ll_1;
      GeneralRoundLinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_forbidden;
      TextView tvForbidden = ViewBindings.findChildViewById(rootView, id);
      if (tvForbidden == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // This line is reached only after all ten lookups succeed. The cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogMaleAvatarBinding((ConstraintLayout) rootView, cancel, commit, iv, iv1,
          ivGuidenceToggle, ll1, tv, tv1, tvForbidden, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
