/*
 * Binds the preview page layout, a FrameLayout root holding a PhotoView, a
 * SubsamplingScaleImageView and the ImageView ivPlay, all three required. Both inflate overloads
 * end in bind, which resolves the children in a fixed order and throws on the first absent one.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.R;
import com.luck.picture.lib.photoview.PhotoView;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public final class PictureImagePreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final SubsamplingScaleImageView longImg;

  @NonNull
  public final PhotoView previewImage;

  private PictureImagePreviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPlay,
      @NonNull SubsamplingScaleImageView longImg, @NonNull PhotoView previewImage) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.longImg = longImg;
    this.previewImage = previewImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated FrameLayout as the result, and the parent only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.picture_image_preview, parent, false);
    // With attachToParent true, a null parent causes a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureImagePreviewBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which ID gets reported. iv_play is checked first, so if both it and
    // longImg are missing, the message names iv_play.
    missingId: {
      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.longImg;
      SubsamplingScaleImageView longImg = ViewBindings.findChildViewById(rootView, id);
      if (longImg == null) {
        break missingId;
      }

      id = R.id.preview_image;
      PhotoView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a FrameLayout throws
      // ClassCastException.
      return new PictureImagePreviewBinding((FrameLayout) rootView, ivPlay, longImg, previewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
