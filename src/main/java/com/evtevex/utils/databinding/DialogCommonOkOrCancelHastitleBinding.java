/*
 * Gives typed access to the six views of the dialog_common_ok_or_cancel_hastitle layout, two of
 * which are separate text views, tvContent1 and tvContent2. Callers create an instance through an
 * inflate overload, which inflates the layout and then calls bind, or through bind on a root they
 * already have. bind refuses to build the object unless every child is present, so no field of a
 * returned instance is null. Beyond these references the object keeps no state.
 */
package com.evtevex.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtevex.utils.R;

public final class DialogCommonOkOrCancelHastitleBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so the layout's top
   * element must be of that type or the cast throws.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only path that creates an instance, and bind only calls it after every
   * lookup succeeded.
   */
  private DialogCommonOkOrCancelHastitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull TextView tvCancel, @NonNull TextView tvContent1,
      @NonNull TextView tvContent2, @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cl = cl;
    this.tvCancel = tvCancel;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonOkOrCancelHastitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonOkOrCancelHastitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to supply layout params, because attachToRoot is false.
    // The explicit addView below does the attaching, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_common_ok_or_cancel_hastitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonOkOrCancelHastitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order, and id is updated before each one. If tv_content2 is
    // missing, cl, tv_cancel and tv_content1 have been found, the break leaves id at
    // R.id.tv_content2, and that is the name reported.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCommonOkOrCancelHastitleBinding((ConstraintLayout) rootView, cl, tvCancel,
          tvContent1, tvContent2, tvOk, tvTitle);
    }
    // Resolves the last attempted id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
