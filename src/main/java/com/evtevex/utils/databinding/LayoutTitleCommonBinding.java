/*
 * Binds a title-bar layout whose root is a ConstraintLayout holding cancel and OK icons, cancel,
 * content and OK texts, and a line view, and exposes them as non-null fields. Both inflate
 * overloads inflate the same layout resource and hand the root to bind. bind casts the root first,
 * then looks up the six children in a fixed order and throws a NullPointerException naming the
 * first missing id, so a binding exists only when every view is present.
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

public final class LayoutTitleCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivTitleCancel;

  @NonNull
  public final ImageView ivTitleOk;

  @NonNull
  public final TextView tvTitleCancel;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final TextView tvTitleOk;

  /**
   * Declared as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  private LayoutTitleCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivTitleCancel,
      @NonNull ImageView ivTitleOk, @NonNull TextView tvTitleCancel,
      @NonNull TextView tvTitleContent, @NonNull TextView tvTitleOk, @NonNull View vLine) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivTitleCancel = ivTitleCancel;
    this.ivTitleOk = ivTitleOk;
    this.tvTitleCancel = tvTitleCancel;
    this.tvTitleContent = tvTitleContent;
    this.tvTitleOk = tvTitleOk;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below via addView when requested,
    // so the root is never attached twice.
    View root = inflater.inflate(R.layout.layout_title_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleCommonBinding bind(@NonNull View rootView) {
    // Each required child records its id so a missing one can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong class fails with
      // ClassCastException even when every child exists.
      ConstraintLayout clTitle = (ConstraintLayout) rootView;

      // Lookup order decides which id is reported when several are absent: if both iv_title_ok and
      // tv_title_ok are missing, the exception names iv_title_ok because it is checked first.
      id = R.id.iv_title_cancel;
      ImageView ivTitleCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleCancel == null) {
        break missingId;
      }

      id = R.id.iv_title_ok;
      ImageView ivTitleOk = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleOk == null) {
        break missingId;
      }

      id = R.id.tv_title_cancel;
      TextView tvTitleCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCancel == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      id = R.id.tv_title_ok;
      TextView tvTitleOk = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOk == null) {
        break missingId;
      }

      id = R.id.vLine;
      // No cast is involved because the field type is View, so this check can fail only on a
      // missing id.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root appears twice, as rootView for getRoot and as clTitle, both the same instance.
      return new LayoutTitleCommonBinding((ConstraintLayout) rootView, clTitle, ivTitleCancel,
          ivTitleOk, tvTitleCancel, tvTitleContent, tvTitleOk, vLine);
    }
    // id holds the first failing id; a missing vLine gives a message ending with the resource name
    // "id/vLine".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
