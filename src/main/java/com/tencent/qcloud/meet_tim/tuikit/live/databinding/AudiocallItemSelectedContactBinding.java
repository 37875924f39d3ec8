/*
 * Wraps the audiocall_item_selected_contact layout: a RelativeLayout root holding one required
 * ImageView, img_avatar. The inflate overloads inflate the layout and pass it to bind. bind looks
 * up the avatar and throws, naming img_avatar, if it is absent.
 */
package com.tencent.qcloud.meet_tim.tuikit.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.meet_tim.tuikit.live.R;

public final class AudiocallItemSelectedContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAvatar;

  private AudiocallItemSelectedContactBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgAvatar) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudiocallItemSelectedContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout params on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudiocallItemSelectedContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then attaches with addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.audiocall_item_selected_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudiocallItemSelectedContactBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      // The root cast runs only after img_avatar is found, so a root that is not a RelativeLayout
      // throws ClassCastException rather than the missing-view error.
      return new AudiocallItemSelectedContactBinding((RelativeLayout) rootView, imgAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
