/*
 * Binds the videocall_man layout's views to typed final fields, so callers can reach them without
 * repeated lookups. Both inflate overloads build the view tree from R.layout.videocall_man,
 * optionally add it to a parent, and pass it to bind. bind resolves every child by its R.id and
 * creates the instance through the private constructor. The top view must be a ConstraintLayout
 * and is stored both as rootView and as clRoot. Each field is set once, and an instance holds no
 * other state.
 */
package com.tencent.qcloud.meet_tim.tuikit.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.meet_tim.tuikit.live.R;
import com.evtevex.utils.widget.ScaleImageView;

public final class VideocallManBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, returned by getRoot; bind stores this same object in clRoot as
   * well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ScaleImageView imgDialing;

  @NonNull
  public final ScaleImageView imgHangup;

  @NonNull
  public final ScaleImageView imgVideoAble;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llDialing;

  @NonNull
  public final LinearLayout llHangup;

  @NonNull
  public final LinearLayout llVideoAble;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvVip;

  /**
   * Declared only as View, so callers must cast it before using any subclass-specific method.
   */
  @NonNull
  public final View v;

  @NonNull
  public final LinearLayout vVip;

  /**
   * Private so that instances come only from bind, after every child lookup has returned non-null;
   * the arguments are stored unchanged.
   */
  private VideocallManBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ScaleImageView imgDialing,
      @NonNull ScaleImageView imgHangup, @NonNull ScaleImageView imgVideoAble,
      @NonNull ImageFilterView ivAvatar, @NonNull ImageView ivVip, @NonNull LinearLayout llDialing,
      @NonNull LinearLayout llHangup, @NonNull LinearLayout llVideoAble, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvAge,
      @NonNull TextView tvDiscount, @NonNull TextView tvVip, @NonNull View v,
      @NonNull LinearLayout vVip) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.imgDialing = imgDialing;
    this.imgHangup = imgHangup;
    this.imgVideoAble = imgVideoAble;
    this.ivAvatar = ivAvatar;
    this.ivVip = ivVip;
    this.llDialing = llDialing;
    this.llHangup = llHangup;
    this.llVideoAble = llVideoAble;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvAge = tvAge;
    this.tvDiscount = tvDiscount;
    this.tvVip = tvVip;
    this.v = v;
    this.vVip = vVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideocallManBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree is created detached and the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideocallManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params. Attaching is done below with addView, which means bind always receives the
    // layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.videocall_man, parent, false);
    // When attachToParent is true, parent must be non-null, because parent.addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideocallManBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one ends the block and is reported.
    int id;
    missingId: {
      // The top view is cast directly, so a layout whose top view is not a ConstraintLayout fails
      // here with ClassCastException, before any child lookup.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // id is reassigned before each lookup, so after a break it holds the identifier of the view
      // that was not found. For example, if tv_3 is absent, every lookup up to tv_2 succeeds, id
      // ends as R.id.tv_3, and the message names that resource.
      id = R.id.img_dialing;
      // findChildViewById searches the top view's descendants, not the top view itself, and
      // returns null when no match exists.
      ScaleImageView imgDialing = ViewBindings.findChildViewById(rootView, id);
      if (imgDialing == null) {
        break missingId;
      }

      id = R.id.img_hangup;
      ScaleImageView imgHangup = ViewBindings.findChildViewById(rootView, id);
      if (imgHangup == null) {
        break missingId;
      }

      id = R.id.img_video_able;
      ScaleImageView imgVideoAble = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoAble == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_dialing;
      LinearLayout llDialing = ViewBindings.findChildViewById(rootView, id);
      if (llDialing == null) {
        break missingId;
      }

      id = R.id.ll_hangup;
      LinearLayout llHangup = ViewBindings.findChildViewById(rootView, id);
      if (llHangup == null) {
        break missingId;
      }

      id = R.id.ll_video_able;
      LinearLayout llVideoAble = ViewBindings.findChildViewById(rootView, id);
      if (llVideoAble == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.v_vip;
      LinearLayout vVip = ViewBindings.findChildViewById(rootView, id);
      if (vVip == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as clRoot.
      return new VideocallManBinding((ConstraintLayout) rootView, clRoot, imgDialing, imgHangup,
          imgVideoAble, ivAvatar, ivVip, llDialing, llHangup, llVideoAble, tv1, tv2, tv3, tv4,
          tvAge, tvDiscount, tvVip, v, vVip);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
