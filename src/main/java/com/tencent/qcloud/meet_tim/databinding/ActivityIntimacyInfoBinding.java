/*
 * View binding for the activity_intimacy_info layout. It inflates the layout or wraps an existing
 * root view, then exposes the LinearLayout root and the required NWebView with id web_view. Both
 * inflate overloads end in bind, which either returns a binding or throws when the web view is
 * missing.
 */
package com.tencent.qcloud.meet_tim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.meet_tim.R;
import com.evtevex.utils.widget.bitmaptransformation.NWebView;

public final class ActivityIntimacyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NWebView webView;

  private ActivityIntimacyInfoBinding(@NonNull LinearLayout rootView, @NonNull NWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntimacyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntimacyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps root as the layout itself
    // rather than the parent. Parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_intimacy_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntimacyInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump past the constructor to the shared error path
    // with id still set.
    missingId: {
      id = R.id.web_view;
      NWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException.
      return new ActivityIntimacyInfoBinding((LinearLayout) rootView, webView);
    }
    // The resource name of the missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
