/*
 * Wraps the audiocall_activity_call_main layout: a ConstraintLayout root plus 27 views below it,
 * among them two Guidelines, two ImageFilterViews and many ImageViews, TextViews and
 * LinearLayouts. Either inflate overload inflates the layout and passes it to bind, and bind also
 * accepts a view inflated elsewhere. bind fetches the 27 views one at a time in a fixed order,
 * stops at the first id it cannot find and throws with that id's resource name. Only when every
 * lookup succeeds does it call the private constructor. The resulting object only holds final
 * references to the views.
 */
package com.tencent.qcloud.meet_tim.tuikit.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.meet_tim.tuikit.live.R;

public final class AudiocallActivityCallMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up as an ImageFilterView, so the view carrying audio_chat_bg must be that class or a
   * subclass. The same holds for imgHead.
   */
  @NonNull
  public final ImageFilterView audioChatBg;

  @NonNull
  public final Guideline bottom;

  /**
   * Typed as RelativeLayout. A view of any other class under cl_gift throws ClassCastException
   * during bind.
   */
  @NonNull
  public final RelativeLayout clGift;

  @NonNull
  public final ImageView imgDialing;

  @NonNull
  public final ImageView imgGift1;

  @NonNull
  public final ImageView imgHandsfree;

  @NonNull
  public final ImageView imgHangup;

  @NonNull
  public final ImageFilterView imgHead;

  @NonNull
  public final ImageView imgMute;

  @NonNull
  public final ImageView ivSmallWindow;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout linePrice;

  @NonNull
  public final LinearLayout llDialing;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llHandsfree;

  @NonNull
  public final LinearLayout llHangup;

  @NonNull
  public final LinearLayout llMute;

  @NonNull
  public final Guideline topGuideLine;

  @NonNull
  public final TextView tvConsumer;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNetState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final LinearLayout vVip;

  /**
   * Only bind calls this, and only after all 27 lookups succeed, so no argument is null. The
   * parameters are positional and many share a type (seven ImageViews, eight TextViews, seven
   * LinearLayouts). A reordered argument list would still compile but would put views into the
   * wrong fields.
   */
  private AudiocallActivityCallMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView audioChatBg, @NonNull Guideline bottom,
      @NonNull RelativeLayout clGift, @NonNull ImageView imgDialing, @NonNull ImageView imgGift1,
      @NonNull ImageView imgHandsfree, @NonNull ImageView imgHangup,
      @NonNull ImageFilterView imgHead, @NonNull ImageView imgMute,
      @NonNull ImageView ivSmallWindow, @NonNull ImageView ivVip, @NonNull LinearLayout linePrice,
      @NonNull LinearLayout llDialing, @NonNull LinearLayout llGift,
      @NonNull LinearLayout llHandsfree, @NonNull LinearLayout llHangup,
      @NonNull LinearLayout llMute, @NonNull Guideline topGuideLine, @NonNull TextView tvConsumer,
      @NonNull TextView tvDiscount, @NonNull TextView tvGift, @NonNull TextView tvLoading,
      @NonNull TextView tvName, @NonNull TextView tvNetState, @NonNull TextView tvTime,
      @NonNull TextView tvVip, @NonNull LinearLayout vVip) {
    this.rootView = rootView;
    this.audioChatBg = audioChatBg;
    this.bottom = bottom;
    this.clGift = clGift;
    this.imgDialing = imgDialing;
    this.imgGift1 = imgGift1;
    this.imgHandsfree = imgHandsfree;
    this.imgHangup = imgHangup;
    this.imgHead = imgHead;
    this.imgMute = imgMute;
    this.ivSmallWindow = ivSmallWindow;
    this.ivVip = ivVip;
    this.linePrice = linePrice;
    this.llDialing = llDialing;
    this.llGift = llGift;
    this.llHandsfree = llHandsfree;
    this.llHangup = llHangup;
    this.llMute = llMute;
    this.topGuideLine = topGuideLine;
    this.tvConsumer = tvConsumer;
    this.tvDiscount = tvDiscount;
    this.tvGift = tvGift;
    this.tvLoading = tvLoading;
    this.tvName = tvName;
    this.tvNetState = tvNetState;
    this.tvTime = tvTime;
    this.tvVip = tvVip;
    this.vVip = vVip;
  }

  /**
   * Returns the same view that bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudiocallActivityCallMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudiocallActivityCallMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params, and addView below attaches the
    // view. A true attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.audiocall_activity_call_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudiocallActivityCallMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the first is reported.
      // For example, with both tv_gift and tv_time absent, the message names tv_gift.
      id = R.id.audio_chat_bg;
      // findChildViewById infers its return type from the variable. A view of another class under
      // this id therefore throws ClassCastException on assignment instead of returning null.
      ImageFilterView audioChatBg = ViewBindings.findChildViewById(rootView, id);
      if (audioChatBg == null) {
        break missingId;
      }

      id = R.id.bottom;
      // A Guideline is looked up like any other child, so this id must belong to a Guideline in
      // the layout.
      Guideline bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.cl_gift;
      RelativeLayout clGift = ViewBindings.findChildViewById(rootView, id);
      if (clGift == null) {
        break missingId;
      }

      id = R.id.img_dialing;
      ImageView imgDialing = ViewBindings.findChildViewById(rootView, id);
      if (imgDialing == null) {
        break missingId;
      }

      id = R.id.img_gift_1;
      ImageView imgGift1 = ViewBindings.findChildViewById(rootView, id);
      if (imgGift1 == null) {
        break missingId;
      }

      id = R.id.img_handsfree;
      ImageView imgHandsfree = ViewBindings.findChildViewById(rootView, id);
      if (imgHandsfree == null) {
        break missingId;
      }

      id = R.id.img_hangup;
      ImageView imgHangup = ViewBindings.findChildViewById(rootView, id);
      if (imgHangup == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageFilterView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_mute;
      ImageView imgMute = ViewBindings.findChildViewById(rootView, id);
      if (imgMute == null) {
        break missingId;
      }

      id = R.id.iv_small_window;
      ImageView ivSmallWindow = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallWindow == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.line_price;
      LinearLayout linePrice = ViewBindings.findChildViewById(rootView, id);
      if (linePrice == null) {
        break missingId;
      }

      id = R.id.ll_dialing;
      LinearLayout llDialing = ViewBindings.findChildViewById(rootView, id);
      if (llDialing == null) {
        break missingId;
      }

      id = R.id.ll_gift;
      LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.ll_handsfree;
      LinearLayout llHandsfree = ViewBindings.findChildViewById(rootView, id);
      if (llHandsfree == null) {
        break missingId;
      }

      id = R.id.ll_hangup;
      LinearLayout llHangup = ViewBindings.findChildViewById(rootView, id);
      if (llHangup == null) {
        break missingId;
      }

      id = R.id.ll_mute;
      LinearLayout llMute = ViewBindings.findChildViewById(rootView, id);
      if (llMute == null) {
        break missingId;
      }

      id = R.id.top_guide_line;
      // Second Guideline, with the same type rule as bottom.
      Guideline topGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (topGuideLine == null) {
        break missingId;
      }

      id = R.id.tv_consumer;
      TextView tvConsumer = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumer == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_net_state;
      TextView tvNetState = ViewBindings.findChildViewById(rootView, id);
      if (tvNetState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.v_vip;
      LinearLayout vVip = ViewBindings.findChildViewById(rootView, id);
      if (vVip == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a ConstraintLayout
      // throws ClassCastException even when every child was found.
      return new AudiocallActivityCallMainBinding((ConstraintLayout) rootView, audioChatBg, bottom,
          clGift, imgDialing, imgGift1, imgHandsfree, imgHangup, imgHead, imgMute, ivSmallWindow,
          ivVip, linePrice, llDialing, llGift, llHandsfree, llHangup, llMute, topGuideLine,
          tvConsumer, tvDiscount, tvGift, tvLoading, tvName, tvNetState, tvTime, tvVip, vVip);
    }
    // The message carries the full resource name, so a missing tv_net_state gives text ending in
    // id/tv_net_state. An id unknown to these resources makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
