/*
 * Binds chat_input_camera_view, a FrameLayout root with five required children: a CaptureLayout, a
 * FoucsView, two ImageViews and a VideoView. inflate produces the tree and passes it to bind,
 * which resolves the children by id one after another. The first missing child aborts with a
 * NullPointerException carrying its resource name. The binding is built only when all five are
 * present, and callers then reach the children through the final fields and the root through
 * getRoot.
 */
package com.tencent.qcloud.meet_tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.meet_tim.uikit.R;
import com.tencent.qcloud.meet_tim.uikit.component.video.CaptureLayout;
import com.tencent.qcloud.meet_tim.uikit.component.video.FoucsView;

public final class ChatInputCameraViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CaptureLayout captureLayout;

  @NonNull
  public final FoucsView fouceView;

  @NonNull
  public final ImageView imagePhoto;

  @NonNull
  public final ImageView imageSwitch;

  @NonNull
  public final VideoView videoPreview;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ChatInputCameraViewBinding(@NonNull FrameLayout rootView,
      @NonNull CaptureLayout captureLayout, @NonNull FoucsView fouceView,
      @NonNull ImageView imagePhoto, @NonNull ImageView imageSwitch,
      @NonNull VideoView videoPreview) {
    this.rootView = rootView;
    this.captureLayout = captureLayout;
    this.fouceView = fouceView;
    this.imagePhoto = imagePhoto;
    this.imageSwitch = imageSwitch;
    this.videoPreview = videoPreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInputCameraViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInputCameraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root for bind; addView attaches it afterwards when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.chat_input_camera_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInputCameraViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that fails sets id and breaks out to the throw. For example, if only
    // image_switch is absent, capture_layout, fouce_view and image_photo are found first, then id
    // becomes R.id.image_switch and control skips the constructor.
    missingId: {
      CaptureLayout captureLayout = ViewBindings.findChildViewById(rootView, R.id.capture_layout);
      if (captureLayout == null) {
        id = R.id.capture_layout;
        break missingId;
      }
      FoucsView fouceView = ViewBindings.findChildViewById(rootView, R.id.fouce_view);
      if (fouceView == null) {
        id = R.id.fouce_view;
        break missingId;
      }
      ImageView imagePhoto = ViewBindings.findChildViewById(rootView, R.id.image_photo);
      if (imagePhoto == null) {
        id = R.id.image_photo;
        break missingId;
      }
      ImageView imageSwitch = ViewBindings.findChildViewById(rootView, R.id.image_switch);
      if (imageSwitch == null) {
        id = R.id.image_switch;
        break missingId;
      }
      VideoView videoPreview = ViewBindings.findChildViewById(rootView, R.id.video_preview);
      if (videoPreview == null) {
        id = R.id.video_preview;
        break missingId;
      }
      // rootView must be a FrameLayout for this cast.
      return new ChatInputCameraViewBinding((FrameLayout) rootView, captureLayout, fouceView,
          imagePhoto, imageSwitch, videoPreview);
    }
    // The message carries the resource name of the single id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
