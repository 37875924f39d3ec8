/*
 * Binds the camera view layout, which is inflated straight into a caller-supplied parent rather
 * than under a root of its own. The parent then serves as the binding root, so getRoot returns
 * that parent, and bind finds a CameraView, a CaptureLayout, a PhotoView, a TextureView and three
 * ImageViews beneath it. There is no parentless inflate overload, and bind throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.camera.view.CameraView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.R;
import com.luck.picture.lib.camera.view.CaptureLayout;
import com.luck.picture.lib.photoview.PhotoView;

public final class PictureCameraViewBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever parent the layout was inflated into, not a view
   * taken from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final CaptureLayout captureLayout;

  @NonNull
  public final ImageView imageChange;

  @NonNull
  public final ImageView imageFlash;

  @NonNull
  public final PhotoView imagePreview;

  @NonNull
  public final ImageView imageSwitch;

  @NonNull
  public final TextureView videoPlayPreview;

  private PictureCameraViewBinding(@NonNull View rootView, @NonNull CameraView cameraView,
      @NonNull CaptureLayout captureLayout, @NonNull ImageView imageChange,
      @NonNull ImageView imageFlash, @NonNull PhotoView imagePreview,
      @NonNull ImageView imageSwitch, @NonNull TextureView videoPlayPreview) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.captureLayout = captureLayout;
    this.imageChange = imageChange;
    this.imageFlash = imageFlash;
    this.imagePreview = imagePreview;
    this.imageSwitch = imageSwitch;
    this.videoPlayPreview = videoPlayPreview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureCameraViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required: the layout's views are added directly to it and it becomes the root,
    // so null is rejected before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind then runs
    // on parent rather than on the return value.
    inflater.inflate(R.layout.picture_camera_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PictureCameraViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // Seven lookups run from cameraView to video_play_preview; id is set before each, so for
    // example a missing image_flash exits with id = R.id.image_flash.
    missingId: {
      id = R.id.cameraView;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.capture_layout;
      CaptureLayout captureLayout = ViewBindings.findChildViewById(rootView, id);
      if (captureLayout == null) {
        break missingId;
      }

      id = R.id.image_change;
      ImageView imageChange = ViewBindings.findChildViewById(rootView, id);
      if (imageChange == null) {
        break missingId;
      }

      id = R.id.image_flash;
      ImageView imageFlash = ViewBindings.findChildViewById(rootView, id);
      if (imageFlash == null) {
        break missingId;
      }

      id = R.id.image_preview;
      PhotoView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.image_switch;
      ImageView imageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imageSwitch == null) {
        break missingId;
      }

      id = R.id.video_play_preview;
      TextureView videoPlayPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayPreview == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type may serve as the root.
      return new PictureCameraViewBinding(rootView, cameraView, captureLayout, imageChange,
          imageFlash, imagePreview, imageSwitch, videoPlayPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
