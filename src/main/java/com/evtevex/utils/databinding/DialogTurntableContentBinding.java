/*
 * Binds the dialog_turntable_content layout to an ImageView iv, a TextView tv and a plain View
 * vClose under a ConstraintLayout root. The inflate overloads produce the tree, and bind looks the
 * three children up in order. bind throws on the first absent child, so a returned binding has all
 * fields set.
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

public final class DialogTurntableContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final View vClose;

  private DialogTurntableContentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tv, @NonNull View vClose) {
    this.rootView = rootView;
    this.iv = iv;
    this.tv = tv;
    this.vClose = vClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTurntableContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTurntableContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_turntable_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTurntableContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup so the exception after the block can report which one
      // was missing. With iv present and tv absent, id ends as R.id.tv and v_close is never
      // searched.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.v_close;
      View vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      return new DialogTurntableContentBinding((ConstraintLayout) rootView, iv, tv, vClose);
    }
    // getResourceName converts the numeric id into its package:type/entry name, giving a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
