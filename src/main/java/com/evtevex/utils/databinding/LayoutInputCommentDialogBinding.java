/*
 * Holds three child views of a layout with a ConstraintLayout root. inflate creates the layout and
 * passes its root to bind. bind fetches the three children by id in order and throws, naming the
 * first absent id, before any binding object exists. The caller therefore gets either a fully
 * populated binding or an exception, never a partial one.
 */
package com.evtevex.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtevex.utils.R;

public final class LayoutInputCommentDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView speakByDialog;

  @NonNull
  public final TextView tvSend;

  private LayoutInputCommentDialogBinding(@NonNull ConstraintLayout rootView, @NonNull EditText et,
      @NonNull ImageView speakByDialog, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.et = et;
    this.speakByDialog = speakByDialog;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputCommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation; the flag check below decides
    // attachment, so bind always gets the newly inflated root.
    View root = inflater.inflate(R.layout.layout_input_comment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputCommentDialogBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id set to the view that was not found.
    int id;
    missingId: {
      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      // Order matters only for the error: if several ids are absent, the first in this sequence is
      // the one reported.
      id = R.id.speak_by_dialog;
      ImageView speakByDialog = ViewBindings.findChildViewById(rootView, id);
      if (speakByDialog == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a wrong root type shows up as ClassCastException
      // only when every child exists.
      return new LayoutInputCommentDialogBinding((ConstraintLayout) rootView, et, speakByDialog,
          tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
