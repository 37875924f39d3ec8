/*
 * Wraps the layout_tim_float_window layout: a ConstraintLayout root with an ImageFilterView, a
 * RelativeLayout and a TextView below it. inflate creates the view tree and hands it to bind. bind
 * resolves the three children in the order iv_avatar, rl_container, tv_accept_status and throws at
 * the first one missing. The private constructor then stores them in final fields.
 */
package com.tencent.qcloud.meet_tim.tuikit.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.meet_tim.tuikit.live.R;

public final class LayoutTimFloatWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvAcceptStatus;

  private LayoutTimFloatWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivAvatar, @NonNull RelativeLayout rlContainer,
      @NonNull TextView tvAcceptStatus) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rlContainer = rlContainer;
    this.tvAcceptStatus = tvAcceptStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimFloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout params on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params, and addView then attaches the
    // view. A true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_tim_float_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimFloatWindowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // A view of another class under this id throws ClassCastException on assignment, not the
      // missing-view error.
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv_accept_status;
      TextView tvAcceptStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptStatus == null) {
        break missingId;
      }

      // The root is cast only after all three lookups, so a non-ConstraintLayout root fails with
      // ClassCastException.
      return new LayoutTimFloatWindowBinding((ConstraintLayout) rootView, ivAvatar, rlContainer,
          tvAcceptStatus);
    }
    // If both rl_container and tv_accept_status are missing, rl_container is checked first, so the
    // message ends with id/rl_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
