/*
 * Wraps face_group_icon, a RelativeLayout root holding one ImageView, face_group_tab_icon. Both
 * inflate overloads go through bind, which requires that id under the root and returns a binding
 * that holds it.
 */
package com.tencent.qcloud.meet_tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.meet_tim.uikit.R;

public final class FaceGroupIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView faceGroupTabIcon;

  private FaceGroupIconBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView faceGroupTabIcon) {
    this.rootView = rootView;
    this.faceGroupTabIcon = faceGroupTabIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceGroupIconBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceGroupIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.face_group_icon, parent, false);
    if (attachToParent) {
      // addView uses the parent passed in, so attachToParent true with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceGroupIconBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.face_group_tab_icon;
      ImageView faceGroupTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (faceGroupTabIcon == null) {
        break missingId;
      }

      return new FaceGroupIconBinding((RelativeLayout) rootView, faceGroupTabIcon);
    }
    // Reached only when face_group_tab_icon is absent, since it is the only lookup; id still holds
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
