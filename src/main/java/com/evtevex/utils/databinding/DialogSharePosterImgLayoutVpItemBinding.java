/*
 * Binds the small dialog_share_poster_img_layout_vp_item layout, whose root is a FrameLayout
 * containing one required ImageFilterView. Inflation always passes the root to bind, and bind
 * either returns a holder with both views or throws.
 */
package com.evtevex.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtevex.utils.R;

public final class DialogSharePosterImgLayoutVpItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageFilterView ifv;

  private DialogSharePosterImgLayoutVpItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageFilterView ifv) {
    this.rootView = rootView;
    this.ifv = ifv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSharePosterImgLayoutVpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSharePosterImgLayoutVpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's FrameLayout root, and bind casts it,
    // even when a parent is supplied.
    View root = inflater.inflate(R.layout.dialog_share_poster_img_layout_vp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSharePosterImgLayoutVpItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ifv;
      // This is the only required lookup; if no descendant has ID ifv, the labeled block is left
      // before the cast and constructor run.
      ImageFilterView ifv = ViewBindings.findChildViewById(rootView, id);
      if (ifv == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after ifv is found; a layout with a different root
      // class throws ClassCastException here.
      return new DialogSharePosterImgLayoutVpItemBinding((FrameLayout) rootView, ifv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
