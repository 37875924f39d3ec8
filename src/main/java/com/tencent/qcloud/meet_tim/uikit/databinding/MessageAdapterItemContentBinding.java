/*
 * Keeps typed references to the views of the message_adapter_item_content layout so callers don't
 * repeat findViewById calls. Both inflate overloads build the layout and pass its root to bind.
 * bind looks up each required child by id and throws a NullPointerException naming the first one
 * that is absent. Otherwise it hands every view to the private constructor. The result cannot
 * change: every view field is final and set once, and getRoot returns the same RelativeLayout that
 * bind received.
 */
package com.tencent.qcloud.meet_tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.meet_tim.uikit.R;
import com.tencent.qcloud.meet_tim.uikit.component.UnreadCountTextView;

/**
 * The constructor is private, so instances come only from bind. Every public field points into the
 * one tree rooted at rootView, so a binding belongs to the view it was bound to.
 */
public final class MessageAdapterItemContentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UnreadCountTextView audioUnread;

  @NonNull
  public final TextView chatTimeTv;

  @NonNull
  public final TextView isReadTv;

  @NonNull
  public final ImageView ivVipBrSelf;

  @NonNull
  public final ImageFilterView leftUserIconView;

  @NonNull
  public final ProgressBar messageSendingPb;

  @NonNull
  public final ImageView messageStatusIv;

  /**
   * This is not a separate child. bind fills it with the root view itself, so it and getRoot() are
   * the same object.
   */
  @NonNull
  public final RelativeLayout messsageContentLayout;

  @NonNull
  public final ConstraintLayout msgContentCl;

  @NonNull
  public final FrameLayout msgContentFl;

  @NonNull
  public final LinearLayout msgContentLl;

  @NonNull
  public final RelativeLayout rightGroupLayout;

  @NonNull
  public final ImageView rightUserIconView;

  @NonNull
  public final TextView tvCoinInvited;

  @NonNull
  public final ImageView tvRealIdcard;

  @NonNull
  public final ImageView tvRealName;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView userNameTv;

  /**
   * Only stores references and does no lookups or null checks. bind is the one place that
   * guarantees each argument is non-null.
   */
  private MessageAdapterItemContentBinding(@NonNull RelativeLayout rootView,
      @NonNull UnreadCountTextView audioUnread, @NonNull TextView chatTimeTv,
      @NonNull TextView isReadTv, @NonNull ImageView ivVipBrSelf,
      @NonNull ImageFilterView leftUserIconView, @NonNull ProgressBar messageSendingPb,
      @NonNull ImageView messageStatusIv, @NonNull RelativeLayout messsageContentLayout,
      @NonNull ConstraintLayout msgContentCl, @NonNull FrameLayout msgContentFl,
      @NonNull LinearLayout msgContentLl, @NonNull RelativeLayout rightGroupLayout,
      @NonNull ImageView rightUserIconView, @NonNull TextView tvCoinInvited,
      @NonNull ImageView tvRealIdcard, @NonNull ImageView tvRealName, @NonNull TextView tvResend,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.audioUnread = audioUnread;
    this.chatTimeTv = chatTimeTv;
    this.isReadTv = isReadTv;
    this.ivVipBrSelf = ivVipBrSelf;
    this.leftUserIconView = leftUserIconView;
    this.messageSendingPb = messageSendingPb;
    this.messageStatusIv = messageStatusIv;
    this.messsageContentLayout = messsageContentLayout;
    this.msgContentCl = msgContentCl;
    this.msgContentFl = msgContentFl;
    this.msgContentLl = msgContentLl;
    this.rightGroupLayout = rightGroupLayout;
    this.rightUserIconView = rightUserIconView;
    this.tvCoinInvited = tvCoinInvited;
    this.tvRealIdcard = tvRealIdcard;
    this.tvRealName = tvRealName;
    this.tvResend = tvResend;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means no container turns the root's XML layout attributes into layout
    // params until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned View is the layout root, not the parent. A
    // non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.message_adapter_item_content, parent, false);
    // Precondition: parent must be non-null when attachToParent is true. Otherwise addView is
    // called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach. If a child is missing, the exception comes after the
    // root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static MessageAdapterItemContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups follow the field order. If both audio_unread and chat_time_tv are missing, only
      // audio_unread is reported, because the first break ends the block.
      id = R.id.audio_unread;
      // The result type is inferred from the variable. A view with this id but of another class
      // fails with a ClassCastException here instead of breaking out.
      UnreadCountTextView audioUnread = ViewBindings.findChildViewById(rootView, id);
      if (audioUnread == null) {
        break missingId;
      }

      id = R.id.chat_time_tv;
      TextView chatTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (chatTimeTv == null) {
        break missingId;
      }

      id = R.id.is_read_tv;
      TextView isReadTv = ViewBindings.findChildViewById(rootView, id);
      if (isReadTv == null) {
        break missingId;
      }

      id = R.id.iv_vip_br_self;
      ImageView ivVipBrSelf = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBrSelf == null) {
        break missingId;
      }

      id = R.id.left_user_icon_view;
      ImageFilterView leftUserIconView = ViewBindings.findChildViewById(rootView, id);
      if (leftUserIconView == null) {
        break missingId;
      }

      id = R.id.message_sending_pb;
      ProgressBar messageSendingPb = ViewBindings.findChildViewById(rootView, id);
      if (messageSendingPb == null) {
        break missingId;
      }

      id = R.id.message_status_iv;
      ImageView messageStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (messageStatusIv == null) {
        break missingId;
      }

      // No id is assigned and no check is made here. A root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-view error.
      RelativeLayout messsageContentLayout = (RelativeLayout) rootView;

      id = R.id.msg_content_cl;
      ConstraintLayout msgContentCl = ViewBindings.findChildViewById(rootView, id);
      if (msgContentCl == null) {
        break missingId;
      }

      id = R.id.msg_content_fl;
      FrameLayout msgContentFl = ViewBindings.findChildViewById(rootView, id);
      if (msgContentFl == null) {
        break missingId;
      }

      id = R.id.msg_content_ll;
      LinearLayout msgContentLl = ViewBindings.findChildViewById(rootView, id);
      if (msgContentLl == null) {
        break missingId;
      }

      id = R.id.right_group_layout;
      RelativeLayout rightGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightGroupLayout == null) {
        break missingId;
      }

      id = R.id.right_user_icon_view;
      ImageView rightUserIconView = ViewBindings.findChildViewById(rootView, id);
      if (rightUserIconView == null) {
        break missingId;
      }

      id = R.id.tv_coin_invited;
      TextView tvCoinInvited = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinInvited == null) {
        break missingId;
      }

      id = R.id.tv_real_idcard;
      ImageView tvRealIdcard = ViewBindings.findChildViewById(rootView, id);
      if (tvRealIdcard == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      ImageView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null views. The root is cast again,
      // giving the same object already held as messsageContentLayout.
      return new MessageAdapterItemContentBinding((RelativeLayout) rootView, audioUnread,
          chatTimeTv, isReadTv, ivVipBrSelf, leftUserIconView, messageSendingPb, messageStatusIv,
          messsageContentLayout, msgContentCl, msgContentFl, msgContentLl, rightGroupLayout,
          rightUserIconView, tvCoinInvited, tvRealIdcard, tvRealName, tvResend, userNameTv);
    }
    // id still holds the value of the failed lookup, because each break comes right after its own
    // assignment. A missing chat_time_tv gives a full resource name ending in id/chat_time_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so a catch written for other exception
    // types will not stop it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
