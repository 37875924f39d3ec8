/*
 * Binds a title bar layout: a RelativeLayout root holding the ImageViews ivArrow and
 * pictureLeftBack, the TextViews pictureRight and pictureTitle, the RelativeLayout rlAlbum and the
 * view viewClickMask. The inflate overloads funnel into bind, which finds six children in a fixed
 * order and throws on the first missing one. The root also fills the titleBar field, so getRoot
 * and titleBar return the same object.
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

public final class PictureNewTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView pictureLeftBack;

  @NonNull
  public final TextView pictureRight;

  @NonNull
  public final TextView pictureTitle;

  @NonNull
  public final RelativeLayout rlAlbum;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final View viewClickMask;

  private PictureNewTitleBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView pictureLeftBack, @NonNull TextView pictureRight,
      @NonNull TextView pictureTitle, @NonNull RelativeLayout rlAlbum,
      @NonNull RelativeLayout titleBar, @NonNull View viewClickMask) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.pictureLeftBack = pictureLeftBack;
    this.pictureRight = pictureRight;
    this.pictureTitle = pictureTitle;
    this.rlAlbum = rlAlbum;
    this.titleBar = titleBar;
    this.viewClickMask = viewClickMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureNewTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureNewTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this bar's root. With true the inflater would return
    // parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.picture_new_title_bar, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureNewTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so breaking out leaves the failing child's ID.
    // For example, if rlAlbum is missing, the ImageViews and TextViews were already found and
    // viewClickMask is never searched.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.pictureLeftBack;
      ImageView pictureLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (pictureLeftBack == null) {
        break missingId;
      }

      id = R.id.picture_right;
      TextView pictureRight = ViewBindings.findChildViewById(rootView, id);
      if (pictureRight == null) {
        break missingId;
      }

      id = R.id.picture_title;
      TextView pictureTitle = ViewBindings.findChildViewById(rootView, id);
      if (pictureTitle == null) {
        break missingId;
      }

      id = R.id.rlAlbum;
      // findChildViewById returns the requested type through an unchecked cast. A view with this
      // ID but of another class throws ClassCastException here rather than being reported as
      // missing.
      RelativeLayout rlAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rlAlbum == null) {
        break missingId;
      }

      // titleBar is the root itself, taken before viewClickMask is looked up. It needs no null
      // check and cannot cause the missing-ID exception, but a root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout titleBar = (RelativeLayout) rootView;

      id = R.id.viewClickMask;
      View viewClickMask = ViewBindings.findChildViewById(rootView, id);
      if (viewClickMask == null) {
        break missingId;
      }

      return new PictureNewTitleBarBinding((RelativeLayout) rootView, ivArrow, pictureLeftBack,
          pictureRight, pictureTitle, rlAlbum, titleBar, viewClickMask);
    }
    // Only reached by a break. The resource name of the last stored id makes the message identify
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
