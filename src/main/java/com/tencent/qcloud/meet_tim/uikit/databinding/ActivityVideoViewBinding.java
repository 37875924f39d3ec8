/*
 * Binds activity_video_view, whose RelativeLayout root holds a UIKitVideoView and a second
 * RelativeLayout, both required. inflate feeds bind. bind finds each child by id and returns the
 * binding on success; otherwise it throws NullPointerException naming the first id not found.
 */
package com.tencent.qcloud.meet_tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.meet_tim.uikit.R;
import com.tencent.qcloud.meet_tim.uikit.component.video.UIKitVideoView;

public final class ActivityVideoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UIKitVideoView videoPlayView;

  @NonNull
  public final RelativeLayout videoViewBack;

  private ActivityVideoViewBinding(@NonNull RelativeLayout rootView,
      @NonNull UIKitVideoView videoPlayView, @NonNull RelativeLayout videoViewBack) {
    this.rootView = rootView;
    this.videoPlayView = videoPlayView;
    this.videoViewBack = videoViewBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no parent layout params and
    // is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root itself is passed to bind; attaching, if requested,
    // happens through addView.
    View root = inflater.inflate(R.layout.activity_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order; a layout lacking both ids reports video_play_view.
      UIKitVideoView videoPlayView = ViewBindings.findChildViewById(rootView, R.id.video_play_view);
      if (videoPlayView == null) {
        id = R.id.video_play_view;
        break missingId;
      }
      RelativeLayout videoViewBack = ViewBindings.findChildViewById(rootView, R.id.video_view_back);
      if (videoViewBack == null) {
        id = R.id.video_view_back;
        break missingId;
      }
      // rootView must be a RelativeLayout, the same type getRoot returns.
      return new ActivityVideoViewBinding((RelativeLayout) rootView, videoPlayView, videoViewBack);
    }
    // Only reachable after a break, so id is always assigned before use here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
