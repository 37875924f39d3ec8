/*
 * Binds one grid cell of the media list. The cell is a SquareRelativeLayout root holding the
 * ImageView ivPicture, the view btnCheck and the text views tvCheck, tvDuration, tvIsGif and
 * tvLongChart. Both inflate overloads end in bind, which resolves all six children by ID and fails
 * on the first one missing, so a constructed binding always holds every view.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.R;
import com.luck.picture.lib.widget.SquareRelativeLayout;

public final class PictureImageGridItemBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final View btnCheck;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvIsGif;

  @NonNull
  public final TextView tvLongChart;

  private PictureImageGridItemBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull View btnCheck, @NonNull ImageView ivPicture, @NonNull TextView tvCheck,
      @NonNull TextView tvDuration, @NonNull TextView tvIsGif, @NonNull TextView tvLongChart) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.ivPicture = ivPicture;
    this.tvCheck = tvCheck;
    this.tvDuration = tvDuration;
    this.tvIsGif = tvIsGif;
    this.tvLongChart = tvLongChart;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureImageGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps default layout params and stays unattached, leaving
    // placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureImageGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value as the cell root. With true the inflater would
    // return parent, and bind would then look in the wrong view.
    View root = inflater.inflate(R.layout.picture_image_grid_item, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureImageGridItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it naming the missing child. For
    // example, a missing tv_duration stops the search before tv_isGif and tv_long_chart are tried.
    missingId: {
      id = R.id.btnCheck;
      View btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_isGif;
      TextView tvIsGif = ViewBindings.findChildViewById(rootView, id);
      if (tvIsGif == null) {
        break missingId;
      }

      id = R.id.tv_long_chart;
      TextView tvLongChart = ViewBindings.findChildViewById(rootView, id);
      if (tvLongChart == null) {
        break missingId;
      }

      // The root must be a SquareRelativeLayout, or this unchecked cast throws ClassCastException.
      return new PictureImageGridItemBinding((SquareRelativeLayout) rootView, btnCheck, ivPicture,
          tvCheck, tvDuration, tvIsGif, tvLongChart);
    }
    // getResourceName turns the stored int ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
