/*
 * Wraps the inflated layout_im_1v1_top layout in an object whose final fields point straight at
 * its child views, so callers skip repeated lookups. Both inflate overloads build the view tree
 * and pass the root to bind. bind looks up each required child in a fixed order and passes them
 * all to the private constructor. If any child is absent, bind throws instead of returning a
 * partly filled binding, so every public field is non-null once an instance exists. The root must
 * be a ConstraintLayout, and it also serves as the cl field.
 */
package com.tencent.qcloud.meet_tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.meet_tim.uikit.R;

/**
 * Fields are assigned once in the constructor and never reassigned, and instances come only from
 * bind.
 */
public final class LayoutIm1v1TopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clVoiceSignature;

  @NonNull
  public final ImageFilterView ifvPlayIcon;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHeightWidget;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRealIdcard;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvVoiceTime;

  @NonNull
  public final ImageFilterView viewVoicePlay;

  /**
   * Private so that callers go through bind, which first confirms that every argument was found.
   */
  private LayoutIm1v1TopBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull ConstraintLayout clVoiceSignature, @NonNull ImageFilterView ifvPlayIcon,
      @NonNull ImageFilterView ivAvatar, @NonNull RecyclerView recycler,
      @NonNull TextView textView2, @NonNull TextView tvGender, @NonNull TextView tvHeightWidget,
      @NonNull TextView tvName, @NonNull TextView tvRealIdcard, @NonNull TextView tvRealName,
      @NonNull TextView tvVoiceTime, @NonNull ImageFilterView viewVoicePlay) {
    this.rootView = rootView;
    this.cl = cl;
    this.clVoiceSignature = clVoiceSignature;
    this.ifvPlayIcon = ifvPlayIcon;
    this.ivAvatar = ivAvatar;
    this.recycler = recycler;
    this.textView2 = textView2;
    this.tvGender = tvGender;
    this.tvHeightWidget = tvHeightWidget;
    this.tvName = tvName;
    this.tvRealIdcard = tvRealIdcard;
    this.tvRealName = tvRealName;
    this.tvVoiceTime = tvVoiceTime;
    this.viewVoicePlay = viewVoicePlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIm1v1TopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so the parent only supplies layout params, then adds the
   * root itself. When attachToParent is true, parent must be non-null or addView fails.
   */
  @NonNull
  public static LayoutIm1v1TopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_im_1v1_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIm1v1TopBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // The root itself is cast rather than looked up, so cl and rootView refer to the same view,
      // and a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.cl_voice_signature;
      // findChildViewById searches below rootView and returns null when nothing matches. The break
      // then ends the block at the first missing view, and views after it are not looked up.
      ConstraintLayout clVoiceSignature = ViewBindings.findChildViewById(rootView, id);
      if (clVoiceSignature == null) {
        break missingId;
      }

      id = R.id.ifv_play_icon;
      ImageFilterView ifvPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ifvPlayIcon == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_height_widget;
      TextView tvHeightWidget = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightWidget == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_real_idcard;
      TextView tvRealIdcard = ViewBindings.findChildViewById(rootView, id);
      if (tvRealIdcard == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_voice_time;
      TextView tvVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      id = R.id.view_voice_play;
      ImageFilterView viewVoicePlay = ViewBindings.findChildViewById(rootView, id);
      if (viewVoicePlay == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new LayoutIm1v1TopBinding((ConstraintLayout) rootView, cl, clVoiceSignature, ifvPlayIcon,
          ivAvatar, recycler, textView2, tvGender, tvHeightWidget, tvName, tvRealIdcard, tvRealName,
          tvVoiceTime, viewVoicePlay);
    }
    // Runs only after a break, while id still holds the failed lookup's id. For example, a missing
    // tv_gender gives its full package:type/entry name, which then appears in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
