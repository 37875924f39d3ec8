/*
 * Binds one album folder row: the RelativeLayout root, an ImageView and two TextViews. Callers get
 * an instance from inflate or bind; bind is the single place that locates views and builds the
 * object, and it refuses to return one with any view absent.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.R;

public final class PictureAlbumFolderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvSign;

  /**
   * Only bind calls this, so every field arrives already checked for null.
   */
  private PictureAlbumFolderItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView firstImage, @NonNull TextView tvFolderName, @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.tvFolderName = tvFolderName;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureAlbumFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureAlbumFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false yields layout params for that parent without adding the
    // row; the row is added only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.picture_album_folder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureAlbumFolderItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // Lookups happen in the order first_image, tv_folder_name, tv_sign; id tracks the current one,
    // so the error below names the first miss, not the last.
    missingId: {
      id = R.id.first_image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.tv_folder_name;
      TextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderName == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      return new PictureAlbumFolderItemBinding((RelativeLayout) rootView, firstImage, tvFolderName,
          tvSign);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
