/*
 * Binds a loading layout consisting of a RelativeLayout root that holds a ProgressBar, and exposes
 * both as non-null fields. The inflate overloads inflate the layout and hand the root to bind,
 * which casts the root, finds the progress bar by id, and throws a NullPointerException naming the
 * id if it is absent.
 */
package com.evtevex.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtevex.utils.R;

public final class LoadLoadingViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same instance as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final ProgressBar progressBar;

  private LoadLoadingViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout loadingView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; addView below attaches the root when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.load_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadLoadingViewBinding bind(@NonNull View rootView) {
    // Each required child records its id so a missing one can be reported by name.
    int id;
    missingId: {
      // A root that is not a RelativeLayout fails here with ClassCastException, before the
      // progress bar lookup.
      RelativeLayout loadingView = (RelativeLayout) rootView;

      id = R.id.progressBar;
      // A view of another class under this id fails with ClassCastException on assignment rather
      // than with the missing-id message.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new LoadLoadingViewBinding((RelativeLayout) rootView, loadingView, progressBar);
    }
    // With only one lookup, id here is always the progress bar id, so the message ends in
    // "id/progressBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
