/*
 * Binds the dialog_close_with_content layout to three typed TextView fields plus its
 * ConstraintLayout root. Both inflate overloads load the layout and hand it to bind, which
 * resolves dia_tv_content, dia_tv_sure and dia_tv_title in that order and throws on the first one
 * absent; callers holding an already inflated root can call bind directly.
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

@SuppressWarnings("all")
public final class DialogCloseWithContentBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView diaTvContent;

  @NonNull
  public final TextView diaTvSure;

  @NonNull
  public final TextView diaTvTitle;

  private DialogCloseWithContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView diaTvContent, @NonNull TextView diaTvSure, @NonNull TextView diaTvTitle) {
    this.rootView = rootView;
    this.diaTvContent = diaTvContent;
    this.diaTvSure = diaTvSure;
    this.diaTvTitle = diaTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloseWithContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloseWithContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given it only supplies layout params during inflation; attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_close_with_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloseWithContentBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still naming that view, so a layout lacking both
    // dia_tv_sure and dia_tv_title reports only dia_tv_sure.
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

      // Reached only when all three lookups succeed; the cast requires the bound root to be a
      // ConstraintLayout.
      return new DialogCloseWithContentBinding((ConstraintLayout) rootView, diaTvContent, diaTvSure,
          diaTvTitle);
    }
    // The failing ID is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
