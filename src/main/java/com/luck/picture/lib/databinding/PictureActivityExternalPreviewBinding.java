/*
 * Binds the external preview layout's RelativeLayout root and five required descendants into final
 * fields. Both inflate overloads end in bind, so every instance comes from the same id lookups,
 * and bind can also wrap a view inflated elsewhere. A missing view stops construction with a
 * NullPointerException naming its resource, so no instance ever holds a null field.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.R;
import com.luck.picture.lib.widget.PreviewViewPager;

public final class PictureActivityExternalPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibDelete;

  @NonNull
  public final ImageButton leftBack;

  @NonNull
  public final TextView pictureTitle;

  @NonNull
  public final PreviewViewPager previewPager;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Private so that instances only come from bind, after each view has been checked.
   */
  private PictureActivityExternalPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibDelete, @NonNull ImageButton leftBack,
      @NonNull TextView pictureTitle, @NonNull PreviewViewPager previewPager,
      @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.ibDelete = ibDelete;
    this.leftBack = leftBack;
    this.pictureTitle = pictureTitle;
    this.previewPager = previewPager;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureActivityExternalPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached root: no parent is supplied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureActivityExternalPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the root gets layout params from the parent
    // without being added to it; attachToParent true then adds it explicitly and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.picture_activity_external_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureActivityExternalPreviewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // Each lookup overwrites id before searching, so when a view is absent id already holds that
    // view's id; e.g. ib_delete found but left_back missing leaves id = R.id.left_back for the
    // message.
    missingId: {
      id = R.id.ib_delete;
      ImageButton ibDelete = ViewBindings.findChildViewById(rootView, id);
      if (ibDelete == null) {
        break missingId;
      }

      id = R.id.left_back;
      ImageButton leftBack = ViewBindings.findChildViewById(rootView, id);
      if (leftBack == null) {
        break missingId;
      }

      id = R.id.picture_title;
      TextView pictureTitle = ViewBindings.findChildViewById(rootView, id);
      if (pictureTitle == null) {
        break missingId;
      }

      id = R.id.preview_pager;
      PreviewViewPager previewPager = ViewBindings.findChildViewById(rootView, id);
      if (previewPager == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout; any other type fails this cast with a
      // ClassCastException.
      return new PictureActivityExternalPreviewBinding((RelativeLayout) rootView, ibDelete,
          leftBack, pictureTitle, previewPager, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
