/*
 * Binds an error-state layout: a RelativeLayout root containing two texts, a ConstraintLayout and
 * an image, exposed as non-null fields. The inflate overloads inflate this layout and pass the
 * root to bind. bind looks up the children in order, casting the root partway through, and throws
 * a NullPointerException naming the first id not found.
 */
package com.evtevex.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtevex.utils.R;

public final class LoadErrorViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyViewTv;

  @NonNull
  public final TextView emptyViewTv2;

  /**
   * Found by id under the root, so it is a separate view from errorView.
   */
  @NonNull
  public final ConstraintLayout errorRetryView;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final RelativeLayout errorView;

  @NonNull
  public final ImageView imageView;

  private LoadErrorViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyViewTv,
      @NonNull TextView emptyViewTv2, @NonNull ConstraintLayout errorRetryView,
      @NonNull RelativeLayout errorView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.emptyViewTv = emptyViewTv;
    this.emptyViewTv2 = emptyViewTv2;
    this.errorRetryView = errorRetryView;
    this.errorView = errorView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; addView below performs any attaching.
    View root = inflater.inflate(R.layout.load_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadErrorViewBinding bind(@NonNull View rootView) {
    // Each required child records its id so a missing one can be reported by name.
    int id;
    missingId: {
      // Text lookups run before the root cast, so for a root of the wrong class a missing text id
      // is reported first and the ClassCastException follows only if these succeed.
      id = R.id.empty_view_tv;
      TextView emptyViewTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewTv == null) {
        break missingId;
      }

      id = R.id.empty_view_tv2;
      TextView emptyViewTv2 = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewTv2 == null) {
        break missingId;
      }

      id = R.id.error_retry_view;
      // Assigned as ConstraintLayout, so a view of another class under this id throws
      // ClassCastException rather than the missing-id message.
      ConstraintLayout errorRetryView = ViewBindings.findChildViewById(rootView, id);
      if (errorRetryView == null) {
        break missingId;
      }

      // Cast here, after three successful lookups; a root that is not a RelativeLayout throws
      // ClassCastException at this point.
      RelativeLayout errorView = (RelativeLayout) rootView;

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Reached only after all four child lookups and the root cast have succeeded.
      return new LoadErrorViewBinding((RelativeLayout) rootView, emptyViewTv, emptyViewTv2,
          errorRetryView, errorView, imageView);
    }
    // id is the first missing one; a missing imageView gives a message ending in "id/imageView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
