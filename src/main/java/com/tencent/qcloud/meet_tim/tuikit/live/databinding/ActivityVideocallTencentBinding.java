/*
 * Wraps the activity_videocall_tencent layout, whose root is a FrameLayout with no child lookups;
 * flContainer and getRoot both return that same root view.
 */
package com.tencent.qcloud.meet_tim.tuikit.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.meet_tim.tuikit.live.R;

public final class ActivityVideocallTencentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  private ActivityVideocallTencentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideocallTencentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideocallTencentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params; addView then attaches, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_videocall_tencent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideocallTencentBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView instead of at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a FrameLayout.
    FrameLayout flContainer = (FrameLayout) rootView;

    return new ActivityVideocallTencentBinding((FrameLayout) rootView, flContainer);
  }
}
