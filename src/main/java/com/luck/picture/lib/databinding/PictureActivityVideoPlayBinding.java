/*
 * Binds the video play layout, a RelativeLayout root holding an ImageView, an ImageButton, a
 * TextView and a VideoView, each fetched by id and kept as a final field. Inflation and external
 * binding both end in bind, which either returns a fully populated binding or throws, naming the
 * first id it could not find.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.R;

public final class PictureActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageButton pictureLeftBack;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final VideoView videoView;

  private PictureActivityVideoPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPlay, @NonNull ImageButton pictureLeftBack,
      @NonNull TextView tvConfirm, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.pictureLeftBack = pictureLeftBack;
    this.tvConfirm = tvConfirm;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unparented, unattached inflation of the same layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the addView below is the only attach path; passing parent still
    // lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.picture_activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureActivityVideoPlayBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // Lookups run in a fixed order, iv_play, pictureLeftBack, tv_confirm, video_view; if both
    // iv_play and video_view were absent, only iv_play would be reported.
    missingId: {
      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.pictureLeftBack;
      ImageButton pictureLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (pictureLeftBack == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a RelativeLayout or this
      // cast throws.
      return new PictureActivityVideoPlayBinding((RelativeLayout) rootView, ivPlay,
          pictureLeftBack, tvConfirm, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
