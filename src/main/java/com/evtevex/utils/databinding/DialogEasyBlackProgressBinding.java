/*
 * Wraps the dialog_easy_black_progress layout, whose only required child is a SpinKitView from the
 * spinkit library. Inflating through either overload ends in bind, which fails unless sk_view
 * exists under the root. No other state is held.
 */
package com.evtevex.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.evtevex.utils.R;

public final class DialogEasyBlackProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SpinKitView skView;

  private DialogEasyBlackProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull SpinKitView skView) {
    this.rootView = rootView;
    this.skView = skView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEasyBlackProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEasyBlackProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching is done by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_easy_black_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEasyBlackProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, a break can only mean sk_view is missing, and the message names it.
    missingId: {
      id = R.id.sk_view;
      SpinKitView skView = ViewBindings.findChildViewById(rootView, id);
      if (skView == null) {
        break missingId;
      }

      // The SpinKitView found under sk_view is stored unchanged as skView.
      return new DialogEasyBlackProgressBinding((ConstraintLayout) rootView, skView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
