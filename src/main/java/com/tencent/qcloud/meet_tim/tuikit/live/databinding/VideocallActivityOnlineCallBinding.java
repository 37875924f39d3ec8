/*
 * Binds the views of the videocall_activity_online_call layout to typed final fields, so callers
 * can reach them without doing their own lookups. A caller either calls inflate, which inflates
 * the layout and passes its root to bind, or calls bind directly on a root it has already
 * inflated. bind looks up every required child id in a fixed order, stops at the first one not
 * found and throws a NullPointerException naming that id. Only when all are found does it call the
 * private constructor. After that, getRoot hands back the root ConstraintLayout for the caller to
 * show or attach.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.meet_tim.tuikit.live.R;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.evtevex.utils.widget.ScaleImageView;
import com.evtevex.utils.widget.bitmaptransformation.CircleImageView;

/**
 * Every instance comes from bind, since the constructor is private, so each public field holds a
 * view that was actually found under the root; the fields are final and never reassigned after
 * construction.
 */
public final class VideocallActivityOnlineCallBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the inflated root to
   * ConstraintLayout, so a layout whose root is another type fails with ClassCastException instead
   * of producing a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline found by R.id.bottom; like topGuideLine it is a ConstraintLayout guide that
   * positions other views and draws nothing itself.
   */
  @NonNull
  public final Guideline bottom;

  @NonNull
  public final RelativeLayout clGiftLayout;

  /**
   * Not filled by a child lookup: bind passes the root itself here, so clRoot and getRoot() return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * ConstraintLayout Group found by R.id.g_10; changing its visibility changes the visibility of
   * every view it references in the layout.
   */
  @NonNull
  public final Group g10;

  @NonNull
  public final ScaleImageView imgDialing;

  @NonNull
  public final ScaleImageView imgGift1;

  @NonNull
  public final ScaleImageView imgHandsfree;

  @NonNull
  public final ScaleImageView imgHangup;

  @NonNull
  public final ScaleImageView imgMute;

  @NonNull
  public final CircleImageView imgSponsorAvatar;

  @NonNull
  public final ScaleImageView imgVideoAble;

  @NonNull
  public final ScaleImageView imgVideoSwitchCamera;

  @NonNull
  public final ImageView ivSmallWindow;

  @NonNull
  public final ImageView ivTxAvatar;

  @NonNull
  public final ImageView ivTxAvatarSmall;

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
  public final LinearLayout llMeiyan;

  @NonNull
  public final LinearLayout llMute;

  @NonNull
  public final LinearLayout llVideoAble;

  @NonNull
  public final LinearLayout llVideoSwitchCamera;

  @NonNull
  public final RelativeLayout rlTrtc;

  @NonNull
  public final Guideline topGuideLine;

  @NonNull
  public final TXCloudVideoView trtcTcCloudView;

  @NonNull
  public final TXCloudVideoView trtcTcCloudViewSmall;

  @NonNull
  public final TextView tv10Des;

  @NonNull
  public final TextView tvConsumer;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvNetState;

  @NonNull
  public final TextView tvSponsorUserName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideoSwitchCamera;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvWaitingForConnect;

  /**
   * Declared as plain View, so bind accepts any widget class under R.id.v_10_base without a cast
   * failure; vSmallVideoView below works the same way.
   */
  @NonNull
  public final View v10Base;

  @NonNull
  public final LinearLayout vName;

  @NonNull
  public final View vSmallVideoView;

  @NonNull
  public final LinearLayout vVip;

  private VideocallActivityOnlineCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottom, @NonNull RelativeLayout clGiftLayout,
      @NonNull ConstraintLayout clRoot, @NonNull Group g10, @NonNull ScaleImageView imgDialing,
      @NonNull ScaleImageView imgGift1, @NonNull ScaleImageView imgHandsfree,
      @NonNull ScaleImageView imgHangup, @NonNull ScaleImageView imgMute,
      @NonNull CircleImageView imgSponsorAvatar, @NonNull ScaleImageView imgVideoAble,
      @NonNull ScaleImageView imgVideoSwitchCamera, @NonNull ImageView ivSmallWindow,
      @NonNull ImageView ivTxAvatar, @NonNull ImageView ivTxAvatarSmall, @NonNull ImageView ivVip,
      @NonNull LinearLayout linePrice, @NonNull LinearLayout llDialing,
      @NonNull LinearLayout llGift, @NonNull LinearLayout llHandsfree,
      @NonNull LinearLayout llHangup, @NonNull LinearLayout llMeiyan, @NonNull LinearLayout llMute,
      @NonNull LinearLayout llVideoAble, @NonNull LinearLayout llVideoSwitchCamera,
      @NonNull RelativeLayout rlTrtc, @NonNull Guideline topGuideLine,
      @NonNull TXCloudVideoView trtcTcCloudView, @NonNull TXCloudVideoView trtcTcCloudViewSmall,
      @NonNull TextView tv10Des, @NonNull TextView tvConsumer, @NonNull TextView tvDiscount,
      @NonNull TextView tvGift, @NonNull TextView tvNetState, @NonNull TextView tvSponsorUserName,
      @NonNull TextView tvTime, @NonNull TextView tvVideoSwitchCamera, @NonNull TextView tvVip,
      @NonNull TextView tvWaitingForConnect, @NonNull View v10Base, @NonNull LinearLayout vName,
      @NonNull View vSmallVideoView, @NonNull LinearLayout vVip) {
    // Plain assignments with no checks or wrapping, so the binding and the inflated view tree
    // refer to the same view objects.
    this.rootView = rootView;
    this.bottom = bottom;
    this.clGiftLayout = clGiftLayout;
    this.clRoot = clRoot;
    this.g10 = g10;
    this.imgDialing = imgDialing;
    this.imgGift1 = imgGift1;
    this.imgHandsfree = imgHandsfree;
    this.imgHangup = imgHangup;
    this.imgMute = imgMute;
    this.imgSponsorAvatar = imgSponsorAvatar;
    this.imgVideoAble = imgVideoAble;
    this.imgVideoSwitchCamera = imgVideoSwitchCamera;
    this.ivSmallWindow = ivSmallWindow;
    this.ivTxAvatar = ivTxAvatar;
    this.ivTxAvatarSmall = ivTxAvatarSmall;
    this.ivVip = ivVip;
    this.linePrice = linePrice;
    this.llDialing = llDialing;
    this.llGift = llGift;
    this.llHandsfree = llHandsfree;
    this.llHangup = llHangup;
    this.llMeiyan = llMeiyan;
    this.llMute = llMute;
    this.llVideoAble = llVideoAble;
    this.llVideoSwitchCamera = llVideoSwitchCamera;
    this.rlTrtc = rlTrtc;
    this.topGuideLine = topGuideLine;
    this.trtcTcCloudView = trtcTcCloudView;
    this.trtcTcCloudViewSmall = trtcTcCloudViewSmall;
    this.tv10Des = tv10Des;
    this.tvConsumer = tvConsumer;
    this.tvDiscount = tvDiscount;
    this.tvGift = tvGift;
    this.tvNetState = tvNetState;
    this.tvSponsorUserName = tvSponsorUserName;
    this.tvTime = tvTime;
    this.tvVideoSwitchCamera = tvVideoSwitchCamera;
    this.tvVip = tvVip;
    this.tvWaitingForConnect = tvWaitingForConnect;
    this.v10Base = v10Base;
    this.vName = vName;
    this.vSmallVideoView = vSmallVideoView;
    this.vVip = vVip;
  }

  /**
   * Returns the ConstraintLayout that bind received, for example to pass to
   * Activity.setContentView or to add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes have
   * nothing to resolve against, and the root is not attached anywhere.
   */
  @NonNull
  public static VideocallActivityOnlineCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * then called on it directly.
   */
  @NonNull
  public static VideocallActivityOnlineCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the layout's own root rather
    // than parent; a non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.videocall_activity_online_call, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's own root view, which
    // bind needs so that it can cast it to ConstraintLayout and search beneath it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Accepts any already-inflated view whose descendants carry these ids. Each result of
   * ViewBindings.findChildViewById is assigned straight to the declared type, so a view with the
   * right id but a different class fails with ClassCastException rather than with the missing-id
   * error.
   */
  @NonNull
  public static VideocallActivityOnlineCallBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the view that was not found,
    // which is why each step writes id before it searches.
    int id;
    // Labeled block: any failed lookup breaks out past the return, so control reaches the throw
    // below only when some id was missing.
    missingId: {
      // Lookups run in this fixed order and stop at the first missing view. For example, if
      // R.id.img_mute is absent, the seven lookups before it succeed, id is left as R.id.img_mute,
      // and later ids are never checked even if they are also missing.
      id = R.id.bottom;
      Guideline bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.cl_gift_layout;
      RelativeLayout clGiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (clGiftLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up. The cast runs after the first two lookups, so a
      // root of the wrong type surfaces as ClassCastException only if those two views exist.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.g_10;
      Group g10 = ViewBindings.findChildViewById(rootView, id);
      if (g10 == null) {
        break missingId;
      }

      id = R.id.img_dialing;
      ScaleImageView imgDialing = ViewBindings.findChildViewById(rootView, id);
      if (imgDialing == null) {
        break missingId;
      }

      id = R.id.img_gift_1;
      ScaleImageView imgGift1 = ViewBindings.findChildViewById(rootView, id);
      if (imgGift1 == null) {
        break missingId;
      }

      id = R.id.img_handsfree;
      ScaleImageView imgHandsfree = ViewBindings.findChildViewById(rootView, id);
      if (imgHandsfree == null) {
        break missingId;
      }

      id = R.id.img_hangup;
      ScaleImageView imgHangup = ViewBindings.findChildViewById(rootView, id);
      if (imgHangup == null) {
        break missingId;
      }

      id = R.id.img_mute;
      ScaleImageView imgMute = ViewBindings.findChildViewById(rootView, id);
      if (imgMute == null) {
        break missingId;
      }

      id = R.id.img_sponsor_avatar;
      CircleImageView imgSponsorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgSponsorAvatar == null) {
        break missingId;
      }

      id = R.id.img_video_able;
      ScaleImageView imgVideoAble = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoAble == null) {
        break missingId;
      }

      id = R.id.img_video_switch_camera;
      ScaleImageView imgVideoSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoSwitchCamera == null) {
        break missingId;
      }

      id = R.id.iv_small_window;
      ImageView ivSmallWindow = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallWindow == null) {
        break missingId;
      }

      id = R.id.iv_tx_avatar;
      ImageView ivTxAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivTxAvatar == null) {
        break missingId;
      }

      id = R.id.iv_tx_avatar_small;
      ImageView ivTxAvatarSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivTxAvatarSmall == null) {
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

      id = R.id.ll_meiyan;
      LinearLayout llMeiyan = ViewBindings.findChildViewById(rootView, id);
      if (llMeiyan == null) {
        break missingId;
      }

      id = R.id.ll_mute;
      LinearLayout llMute = ViewBindings.findChildViewById(rootView, id);
      if (llMute == null) {
        break missingId;
      }

      id = R.id.ll_video_able;
      LinearLayout llVideoAble = ViewBindings.findChildViewById(rootView, id);
      if (llVideoAble == null) {
        break missingId;
      }

      id = R.id.ll_video_switch_camera;
      LinearLayout llVideoSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (llVideoSwitchCamera == null) {
        break missingId;
      }

      id = R.id.rl_trtc;
      RelativeLayout rlTrtc = ViewBindings.findChildViewById(rootView, id);
      if (rlTrtc == null) {
        break missingId;
      }

      id = R.id.top_guide_line;
      Guideline topGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (topGuideLine == null) {
        break missingId;
      }

      // The large and small TXCloudVideoView views are separate required lookups; the error names
      // whichever of the two comes first in this order and is absent.
      id = R.id.trtc_tc_cloud_view;
      TXCloudVideoView trtcTcCloudView = ViewBindings.findChildViewById(rootView, id);
      if (trtcTcCloudView == null) {
        break missingId;
      }

      id = R.id.trtc_tc_cloud_view_small;
      TXCloudVideoView trtcTcCloudViewSmall = ViewBindings.findChildViewById(rootView, id);
      if (trtcTcCloudViewSmall == null) {
        break missingId;
      }

      id = R.id.tv_10_des;
      TextView tv10Des = ViewBindings.findChildViewById(rootView, id);
      if (tv10Des == null) {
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

      id = R.id.tv_net_state;
      TextView tvNetState = ViewBindings.findChildViewById(rootView, id);
      if (tvNetState == null) {
        break missingId;
      }

      id = R.id.tv_sponsor_user_name;
      TextView tvSponsorUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsorUserName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_video_switch_camera;
      TextView tvVideoSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSwitchCamera == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_waiting_for_connect;
      TextView tvWaitingForConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingForConnect == null) {
        break missingId;
      }

      id = R.id.v_10_base;
      View v10Base = ViewBindings.findChildViewById(rootView, id);
      if (v10Base == null) {
        break missingId;
      }

      id = R.id.v_name;
      LinearLayout vName = ViewBindings.findChildViewById(rootView, id);
      if (vName == null) {
        break missingId;
      }

      id = R.id.v_small_video_view;
      View vSmallVideoView = ViewBindings.findChildViewById(rootView, id);
      if (vSmallVideoView == null) {
        break missingId;
      }

      // Last lookup; passing it means every required id was found and no break was taken.
      id = R.id.v_vip;
      LinearLayout vVip = ViewBindings.findChildViewById(rootView, id);
      if (vVip == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the compiler matches these arguments to the
      // constructor only by type, so the order here must follow the parameter list.
      return new VideocallActivityOnlineCallBinding((ConstraintLayout) rootView, bottom,
          clGiftLayout, clRoot, g10, imgDialing, imgGift1, imgHandsfree, imgHangup, imgMute,
          imgSponsorAvatar, imgVideoAble, imgVideoSwitchCamera, ivSmallWindow, ivTxAvatar,
          ivTxAvatarSmall, ivVip, linePrice, llDialing, llGift, llHandsfree, llHangup, llMeiyan,
          llMute, llVideoAble, llVideoSwitchCamera, rlTrtc, topGuideLine, trtcTcCloudView,
          trtcTcCloudViewSmall, tv10Des, tvConsumer, tvDiscount, tvGift, tvNetState,
          tvSponsorUserName, tvTime, tvVideoSwitchCamera, tvVip, tvWaitingForConnect, v10Base,
          vName, vSmallVideoView, vVip);
    }
    // getResourceName gives the full package:type/entry form, so the message ends in something
    // like id/img_mute, pointing at the exact layout id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of inflate or bind need no try block; no partial binding
    // is returned when a view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
