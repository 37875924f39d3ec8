/*
 * Inflates the item_photo_list_edit layout and collects its root ConstraintLayout and four child
 * views into final fields, so callers can reach them without their own lookups. The one-argument
 * inflate passes a null parent to the three-argument inflate. That method inflates without
 * attaching, adds the root to the parent only if asked, and then hands the root to bind. bind
 * looks up each child by id in a fixed order. It then either builds the binding through the
 * private constructor or throws, naming the first id it could not find.
 */
package com.galrilix.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gdyffs.wemiss.R;

public final class ItemPhotoListEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView imgDelete;

  /**
   * The field is named imgArticle, but bind looks it up under the id ivArticle.
   */
  @NonNull
  public final ImageFilterView imgArticle;

  @NonNull
  public final ImageView ivIsVideo;

  @NonNull
  public final TextView tvStatus;

  private ItemPhotoListEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView imgDelete, @NonNull ImageFilterView imgArticle,
      @NonNull ImageView ivIsVideo, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgArticle = imgArticle;
    this.ivIsVideo = ivIsVideo;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoListEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoListEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent still supplies layout params even though attachToRoot is false. If
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_photo_list_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoListEditBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.img_delete;
      ImageFilterView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.ivArticle;
      ImageFilterView imgArticle = ViewBindings.findChildViewById(rootView, id);
      if (imgArticle == null) {
        break missingId;
      }

      id = R.id.iv_isVideo;
      ImageView ivIsVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivIsVideo == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new ItemPhotoListEditBinding((ConstraintLayout) rootView, imgDelete, imgArticle,
          ivIsVideo, tvStatus);
    }
    // id still holds the last value assigned before the break. For example, if img_delete is found
    // but ivArticle is not, the message names ivArticle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
