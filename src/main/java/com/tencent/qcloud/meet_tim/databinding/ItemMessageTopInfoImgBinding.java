/*
 * View binding for the item_message_top_info_img layout. It exposes the ConstraintLayout root and
 * the required ImageFilterView with id imageFilterView2. The inflate overloads inflate without
 * attaching, optionally add the view to the parent, and hand the root to bind. bind either returns
 * the binding or throws NullPointerException naming the missing id.
 */
package com.tencent.qcloud.meet_tim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.meet_tim.R;
import androidx.constraintlayout.utils.widget.ImageFilterView;

public final class ItemMessageTopInfoImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView imageFilterView2;

  private ItemMessageTopInfoImgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView imageFilterView2) {
    this.rootView = rootView;
    this.imageFilterView2 = imageFilterView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageTopInfoImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageTopInfoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, and manual addView handles attaching, so bind always
    // receives the item root. A null parent with attachToParent true would throw.
    View root = inflater.inflate(R.layout.item_message_top_info_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageTopInfoImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the root's children for this id; a null result jumps to the
      // error path below.
      id = R.id.imageFilterView2;
      ImageFilterView imageFilterView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageFilterView2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout root must be one.
      return new ItemMessageTopInfoImgBinding((ConstraintLayout) rootView, imageFilterView2);
    }
    // The id still holds the lookup that failed, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
