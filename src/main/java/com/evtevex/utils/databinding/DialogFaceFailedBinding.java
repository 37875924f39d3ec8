/*
 * Gives typed access to four children of the dialog_face_failed layout: three text views whose ids
 * begin with dia_tv, and an image view. Either inflate overload produces the root and then calls
 * bind. bind can also be used on a root inflated elsewhere. bind guarantees every field is
 * non-null by throwing on the first absent child, and the class keeps no state beyond these
 * references.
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

public final class DialogFaceFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView diaTvContent;

  @NonNull
  public final TextView diaTvSure;

  @NonNull
  public final TextView diaTvTitle;

  @NonNull
  public final ImageView iv;

  private DialogFaceFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView diaTvContent, @NonNull TextView diaTvSure, @NonNull TextView diaTvTitle,
      @NonNull ImageView iv) {
    this.rootView = rootView;
    this.diaTvContent = diaTvContent;
    this.diaTvSure = diaTvSure;
    this.diaTvTitle = diaTvTitle;
    this.iv = iv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFaceFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFaceFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params only. Attaching waits for addView,
    // which throws a NullPointerException for a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_face_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFaceFailedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order content, sure, title, then iv, with id stored first. For
    // example, if dia_tv_title is missing, the first two have succeeded and the message names
    // dia_tv_title, so iv is never looked up.
    missingId: {
      id = R.id.dia_tv_content;
      TextView diaTvContent = ViewBindings.findChildViewById(rootView, id);
      if (diaTvContent == null) {
        break missingId;
      }

      id = R.id.dia_tv_sure;
      TextView diaTvSure = ViewBindings.findChildViewById(rootView, id);
      if (diaTvSure == null) {
        break missingId;
      }

      id = R.id.dia_tv_title;
      TextView diaTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (diaTvTitle == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The argument order must match the private constructor, because its parameters all share
      // the TextView type and a swap would still compile.
      return new DialogFaceFailedBinding((ConstraintLayout) rootView, diaTvContent, diaTvSure,
          diaTvTitle, iv);
    }
    // Runs only after a break and reports the first missing id as a package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
