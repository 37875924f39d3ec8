/*
 * Wraps the activity_momo_my_setting layout, giving typed access to its ConstraintLayout root and
 * to five views below it. Either inflate overload inflates the layout and passes it to bind. bind
 * can also be called directly on a view that was inflated elsewhere. bind looks up each child by
 * id in a fixed order and throws at the first one it cannot find. Only when all are found does it
 * call the private constructor, which stores them in final fields.
 */
package com.tencent.qcloud.meet_tim.tuikit.live.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.meet_tim.tuikit.live.R;

public final class ActivityMomoMySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout beautyPanelFragment;

  @NonNull
  public final ImageView cameraBack;

  @NonNull
  public final ImageView cameraSwitch;

  @NonNull
  public final ImageView ivCover;

  /**
   * Holds the same object as rootView, because bind passes the cast root view for both arguments.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SurfaceView surfaceView;

  private ActivityMomoMySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout beautyPanelFragment, @NonNull ImageView cameraBack,
      @NonNull ImageView cameraSwitch, @NonNull ImageView ivCover, @NonNull ConstraintLayout root,
      @NonNull SurfaceView surfaceView) {
    this.rootView = rootView;
    this.beautyPanelFragment = beautyPanelFragment;
    this.cameraBack = cameraBack;
    this.cameraSwitch = cameraSwitch;
    this.ivCover = ivCover;
    this.root = root;
    this.surfaceView = surfaceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMomoMySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMomoMySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so the parent only supplies layout params and addView
    // below does the attaching. If attachToParent is true with a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_momo_my_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMomoMySettingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.beauty_panel_fragment;
      FrameLayout beautyPanelFragment = ViewBindings.findChildViewById(rootView, id);
      if (beautyPanelFragment == null) {
        break missingId;
      }

      id = R.id.cameraBack;
      ImageView cameraBack = ViewBindings.findChildViewById(rootView, id);
      if (cameraBack == null) {
        break missingId;
      }

      id = R.id.cameraSwitch;
      ImageView cameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cameraSwitch == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout. It runs before the
      // surfaceView lookup, so a wrong root type is reported ahead of a missing surfaceView.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.surfaceView;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      return new ActivityMomoMySettingBinding((ConstraintLayout) rootView, beautyPanelFragment,
          cameraBack, cameraSwitch, ivCover, root, surfaceView);
    }
    // getResourceName returns the full package:type/entry name, so a missing cameraSwitch gives a
    // message ending in id/cameraSwitch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
