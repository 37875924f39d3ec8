/*
 * Binds the activity_photo_view layout: a LinearLayout root with a PhotoView, a RelativeLayout and
 * a TextView, all found by id. inflate builds the view tree, optionally adds it to a parent, and
 * hands it to bind. bind looks up the three children in a fixed order and stops at the first
 * absent one. The resulting object keeps the root for getRoot and the children as final public
 * fields.
 */
package com.tencent.qcloud.meet_tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.meet_tim.uikit.R;
import com.tencent.qcloud.meet_tim.uikit.component.photoview.PhotoView;

public final class ActivityPhotoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final RelativeLayout photoViewBack;

  @NonNull
  public final TextView viewOriginalBtn;

  private ActivityPhotoViewBinding(@NonNull LinearLayout rootView, @NonNull PhotoView photoView,
      @NonNull RelativeLayout photoViewBack, @NonNull TextView viewOriginalBtn) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.photoViewBack = photoViewBack;
    this.viewOriginalBtn = viewOriginalBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root rather than parent;
    // addView below then attaches it when asked.
    View root = inflater.inflate(R.layout.activity_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup record its id and jump straight past the
    // constructor to the throw. The return runs only when all three views are found.
    missingId: {
      // Checks run top to bottom, so a layout missing both photo_view and view_original_btn
      // reports only photo_view.
      PhotoView photoView = ViewBindings.findChildViewById(rootView, R.id.photo_view);
      if (photoView == null) {
        id = R.id.photo_view;
        break missingId;
      }
      RelativeLayout photoViewBack = ViewBindings.findChildViewById(rootView, R.id.photo_view_back);
      if (photoViewBack == null) {
        id = R.id.photo_view_back;
        break missingId;
      }
      TextView viewOriginalBtn = ViewBindings.findChildViewById(rootView, R.id.view_original_btn);
      if (viewOriginalBtn == null) {
        id = R.id.view_original_btn;
        break missingId;
      }
      // rootView must be a LinearLayout for this cast to succeed.
      return new ActivityPhotoViewBinding((LinearLayout) rootView, photoView, photoViewBack,
          viewOriginalBtn);
    }
    // id always holds the id of the one failed lookup here, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
