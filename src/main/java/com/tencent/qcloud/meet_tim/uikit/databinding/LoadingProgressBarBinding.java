/*
 * Binds the loading_progress_bar layout, which exposes no child views: the binding holds only the
 * root RelativeLayout and returns it from getRoot.
 */
package com.tencent.qcloud.meet_tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.meet_tim.uikit.R;

public final class LoadingProgressBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LoadingProgressBarBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added by hand, so attachToParent true needs a non-null
   * parent.
   */
  @NonNull
  public static LoadingProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingProgressBarBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only guard against a null root. Without it,
    // the cast below would let null through into the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LoadingProgressBarBinding((RelativeLayout) rootView);
  }
}
