/*
 * Binds the bottom bar layout, a RelativeLayout root with a CheckBox and three TextViews found by
 * id. The root is exposed twice, through getRoot and as selectBarLayout. bind is the single
 * construction path and throws a NullPointerException naming the first missing id.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.R;

public final class PictureBottomBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbOriginal;

  @NonNull
  public final TextView pictureIdPreview;

  @NonNull
  public final TextView pictureTvOk;

  @NonNull
  public final RelativeLayout selectBarLayout;

  @NonNull
  public final TextView tvMediaNum;

  /**
   * selectBarLayout and rootView receive the same object from bind.
   */
  private PictureBottomBarBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbOriginal,
      @NonNull TextView pictureIdPreview, @NonNull TextView pictureTvOk,
      @NonNull RelativeLayout selectBarLayout, @NonNull TextView tvMediaNum) {
    this.rootView = rootView;
    this.cbOriginal = cbOriginal;
    this.pictureIdPreview = pictureIdPreview;
    this.pictureTvOk = pictureTvOk;
    this.selectBarLayout = selectBarLayout;
    this.tvMediaNum = tvMediaNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; adding to it happens below when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.picture_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureBottomBarBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // Search order is cb_original, picture_id_preview, picture_tv_ok, tv_media_num; id holds the
    // id under search whenever a break happens.
    missingId: {
      id = R.id.cb_original;
      CheckBox cbOriginal = ViewBindings.findChildViewById(rootView, id);
      if (cbOriginal == null) {
        break missingId;
      }

      id = R.id.picture_id_preview;
      TextView pictureIdPreview = ViewBindings.findChildViewById(rootView, id);
      if (pictureIdPreview == null) {
        break missingId;
      }

      id = R.id.picture_tv_ok;
      TextView pictureTvOk = ViewBindings.findChildViewById(rootView, id);
      if (pictureTvOk == null) {
        break missingId;
      }

      // No lookup here: selectBarLayout is the root itself, so it cannot be missing and id is left
      // unchanged; a missing tv_media_num is still reported under its own id.
      RelativeLayout selectBarLayout = (RelativeLayout) rootView;

      id = R.id.tv_media_num;
      TextView tvMediaNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaNum == null) {
        break missingId;
      }

      // Both casts yield one object; a root that is not a RelativeLayout already fails at the
      // earlier cast.
      return new PictureBottomBarBinding((RelativeLayout) rootView, cbOriginal, pictureIdPreview,
          pictureTvOk, selectBarLayout, tvMediaNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
