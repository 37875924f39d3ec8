/*
 * Binds a square-rooted layout with a single required text view, tvCamera. The inflate overloads
 * create the view and hand it to bind, the only place the child is looked up.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.R;
import com.luck.picture.lib.widget.SquareRelativeLayout;

public final class PictureItemCameraBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final TextView tvCamera;

  private PictureItemCameraBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull TextView tvCamera) {
    this.rootView = rootView;
    this.tvCamera = tvCamera;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureItemCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureItemCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the returned view is the tile root. If attachment is
    // requested, it follows below and requires a non-null parent.
    View root = inflater.inflate(R.layout.picture_item_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureItemCameraBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break always means tvCamera was not found, and id holds its ID for the
    // message.
    missingId: {
      id = R.id.tvCamera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      // A root that is not a SquareRelativeLayout makes this cast throw ClassCastException.
      return new PictureItemCameraBinding((SquareRelativeLayout) rootView, tvCamera);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
