/*
 * Wraps the dialog_loadprogress layout: a LinearLayout root containing a nested LinearLayout, a
 * ProgressBar and a message TextView. The inflate overloads build the view tree and pass its root
 * to bind. bind finds the three descendants in order and constructs the holder only when all are
 * present, otherwise throwing with the first missing id's resource name.
 */
package com.evtevex.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtevex.utils.R;

public final class DialogLoadprogressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found through the linearLayout id among the root's children, so it is looked up separately
   * from rootView.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView tvMessage;

  private DialogLoadprogressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull ProgressBar progressBar1,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.progressBar1 = progressBar1;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadprogressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so XML layout parameters on the root are not applied and the view is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadprogressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loadprogress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadprogressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout throws ClassCastException for any other root type,
      // after all three children were already found.
      return new DialogLoadprogressBinding((LinearLayout) rootView, linearLayout, progressBar1,
          tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
