/*
 * Binds the camera selection dialog layout to typed view references. These are its root
 * RelativeLayout, the text views pictureTvPhoto, pictureTvVideo and pictureTvCancel, and the
 * divider views bottomLine, topLine and videoLine. Callers either use one of the inflate
 * overloads, which both end in bind, or pass an already inflated view straight to bind. The
 * binding keeps the views found at bind time and never looks them up again.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.R;

public final class PictureDialogCameraSelectedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bottomLine;

  @NonNull
  public final TextView pictureTvCancel;

  @NonNull
  public final TextView pictureTvPhoto;

  @NonNull
  public final TextView pictureTvVideo;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView videoLine;

  private PictureDialogCameraSelectedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bottomLine, @NonNull TextView pictureTvCancel,
      @NonNull TextView pictureTvPhoto, @NonNull TextView pictureTvVideo, @NonNull View topLine,
      @NonNull TextView videoLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.pictureTvCancel = pictureTvCancel;
    this.pictureTvPhoto = pictureTvPhoto;
    this.pictureTvVideo = pictureTvVideo;
    this.topLine = topLine;
    this.videoLine = videoLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureDialogCameraSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureDialogCameraSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent so it can build layout params, but always with false so it
    // returns the inflated root. With true it would return parent instead, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.picture_dialog_camera_selected, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureDialogCameraSelectedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break out of this block therefore leaves
    // id naming the first required child that was not found, and the later lookups are skipped.
    missingId: {
      id = R.id.bottom_line;
      TextView bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.picture_tv_cancel;
      TextView pictureTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (pictureTvCancel == null) {
        break missingId;
      }

      id = R.id.picture_tv_photo;
      TextView pictureTvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (pictureTvPhoto == null) {
        break missingId;
      }

      id = R.id.picture_tv_video;
      TextView pictureTvVideo = ViewBindings.findChildViewById(rootView, id);
      if (pictureTvVideo == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.video_line;
      TextView videoLine = ViewBindings.findChildViewById(rootView, id);
      if (videoLine == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new PictureDialogCameraSelectedBinding((RelativeLayout) rootView, bottomLine,
          pictureTvCancel, pictureTvPhoto, pictureTvVideo, topLine, videoLine);
    }
    // Reached only through a break. For example, if picture_tv_photo is absent, id still holds
    // R.id.picture_tv_photo, and getResourceName turns it into the readable name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
