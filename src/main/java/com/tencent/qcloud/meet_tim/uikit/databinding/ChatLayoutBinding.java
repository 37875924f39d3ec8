/*
 * Holds typed references to the views of the chat_layout layout, so callers can reach them without
 * repeated id lookups. Both inflate overloads build the view tree from R.layout.chat_layout and
 * pass its root to bind. bind finds each required child by id in a fixed order and hands them all
 * to the private constructor. bind can also be called directly on a tree inflated elsewhere. The
 * root must be a RelativeLayout and every listed id must be present, or bind throws before any
 * binding exists.
 */
package com.tencent.qcloud.meet_tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.meet_tim.uikit.R;
import com.tencent.qcloud.meet_tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.meet_tim.uikit.modules.chat.base.ChatFloatHandlerView;
import com.tencent.qcloud.meet_tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.meet_tim.uikit.modules.chat.layout.message.MessageLayout;

/**
 * Every field is final and set once in the constructor, so a binding always points at the tree it
 * was bound to; binding a new tree needs a new instance.
 */
public final class ChatLayoutBinding implements ViewBinding {
  /**
   * This is the same object as rlBg, because bind passes the root view for both arguments.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final InputLayout chatInputLayout;

  @NonNull
  public final MessageLayout chatMessageLayout;

  @NonNull
  public final TitleBarLayout chatTitleBar;

  @NonNull
  public final FrameLayout flSvga;

  @NonNull
  public final ChatFloatHandlerView floatView;

  @NonNull
  public final ImageView ivDelte;

  @NonNull
  public final ImageView ivMemberChat;

  @NonNull
  public final ImageView ivMoreTemplate;

  @NonNull
  public final ImageView ivVipBr;

  @NonNull
  public final ImageView recordingIcon;

  @NonNull
  public final TextView recordingTips;

  /**
   * This view is not looked up by id: bind reuses the root view itself here, so rlBg and getRoot()
   * return the same view.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlChatTip;

  @NonNull
  public final TextView tvHotValue;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvPrivilege;

  @NonNull
  public final TextView tvQmd;

  @NonNull
  public final TextView tvQmd1;

  @NonNull
  public final TextView tvTemplateMsg;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ConstraintLayout voiceRecordingView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null.
   */
  private ChatLayoutBinding(@NonNull RelativeLayout rootView, @NonNull InputLayout chatInputLayout,
      @NonNull MessageLayout chatMessageLayout, @NonNull TitleBarLayout chatTitleBar,
      @NonNull FrameLayout flSvga, @NonNull ChatFloatHandlerView floatView,
      @NonNull ImageView ivDelte, @NonNull ImageView ivMemberChat, @NonNull ImageView ivMoreTemplate,
      @NonNull ImageView ivVipBr, @NonNull ImageView recordingIcon, @NonNull TextView recordingTips,
      @NonNull RelativeLayout rlBg, @NonNull RelativeLayout rlChatTip, @NonNull TextView tvHotValue,
      @NonNull TextView tvLevel, @NonNull TextView tvPrivilege, @NonNull TextView tvQmd,
      @NonNull TextView tvQmd1, @NonNull TextView tvTemplateMsg, @NonNull TextView tvUserName,
      @NonNull View viewLine, @NonNull ConstraintLayout voiceRecordingView) {
    this.rootView = rootView;
    this.chatInputLayout = chatInputLayout;
    this.chatMessageLayout = chatMessageLayout;
    this.chatTitleBar = chatTitleBar;
    this.flSvga = flSvga;
    this.floatView = floatView;
    this.ivDelte = ivDelte;
    this.ivMemberChat = ivMemberChat;
    this.ivMoreTemplate = ivMoreTemplate;
    this.ivVipBr = ivVipBr;
    this.recordingIcon = recordingIcon;
    this.recordingTips = recordingTips;
    this.rlBg = rlBg;
    this.rlChatTip = rlChatTip;
    this.tvHotValue = tvHotValue;
    this.tvLevel = tvLevel;
    this.tvPrivilege = tvPrivilege;
    this.tvQmd = tvQmd;
    this.tvQmd1 = tvQmd1;
    this.tvTemplateMsg = tvTemplateMsg;
    this.tvUserName = tvUserName;
    this.viewLine = viewLine;
    this.voiceRecordingView = voiceRecordingView;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout params from a
   * parent and is left unattached.
   */
  @NonNull
  public static ChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than the parent, which is what bind needs. The parent is still used to build the root's
    // layout params.
    View root = inflater.inflate(R.layout.chat_layout, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Ids are checked in the order written, and the first null ends the search. If both iv_delte
    // and tv_level are absent, only iv_delte is named, and tv_level is never checked.
    missingId: {
      id = R.id.chat_input_layout;
      // The type comes from the variable, so a view that has this id but is not an InputLayout
      // fails with ClassCastException, not with the missing-view error.
      InputLayout chatInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatInputLayout == null) {
        break missingId;
      }

      id = R.id.chat_message_layout;
      MessageLayout chatMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageLayout == null) {
        break missingId;
      }

      id = R.id.chat_title_bar;
      TitleBarLayout chatTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (chatTitleBar == null) {
        break missingId;
      }

      id = R.id.fl_svga;
      FrameLayout flSvga = ViewBindings.findChildViewById(rootView, id);
      if (flSvga == null) {
        break missingId;
      }

      id = R.id.float_view;
      ChatFloatHandlerView floatView = ViewBindings.findChildViewById(rootView, id);
      if (floatView == null) {
        break missingId;
      }

      id = R.id.iv_delte;
      ImageView ivDelte = ViewBindings.findChildViewById(rootView, id);
      if (ivDelte == null) {
        break missingId;
      }

      id = R.id.iv_member_chat;
      ImageView ivMemberChat = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberChat == null) {
        break missingId;
      }

      id = R.id.iv_more_template;
      ImageView ivMoreTemplate = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreTemplate == null) {
        break missingId;
      }

      id = R.id.iv_vip_br;
      ImageView ivVipBr = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBr == null) {
        break missingId;
      }

      id = R.id.recording_icon;
      ImageView recordingIcon = ViewBindings.findChildViewById(rootView, id);
      if (recordingIcon == null) {
        break missingId;
      }

      id = R.id.recording_tips;
      TextView recordingTips = ViewBindings.findChildViewById(rootView, id);
      if (recordingTips == null) {
        break missingId;
      }

      // There is no lookup here: the root itself is used, so a root that is not a RelativeLayout
      // throws ClassCastException at this point, before rl_chat_tip is checked.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.rl_chat_tip;
      RelativeLayout rlChatTip = ViewBindings.findChildViewById(rootView, id);
      if (rlChatTip == null) {
        break missingId;
      }

      id = R.id.tv_hot_value;
      TextView tvHotValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHotValue == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_privilege;
      TextView tvPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilege == null) {
        break missingId;
      }

      id = R.id.tv_qmd;
      TextView tvQmd = ViewBindings.findChildViewById(rootView, id);
      if (tvQmd == null) {
        break missingId;
      }

      id = R.id.tv_qmd1;
      TextView tvQmd1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQmd1 == null) {
        break missingId;
      }

      id = R.id.tv_template_msg;
      TextView tvTemplateMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateMsg == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.voice_recording_view;
      ConstraintLayout voiceRecordingView = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecordingView == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The root is cast again and passed as both rootView
      // and rlBg.
      return new ChatLayoutBinding((RelativeLayout) rootView, chatInputLayout, chatMessageLayout,
          chatTitleBar, flSvga, floatView, ivDelte, ivMemberChat, ivMoreTemplate, ivVipBr,
          recordingIcon, recordingTips, rlBg, rlChatTip, tvHotValue, tvLevel, tvPrivilege, tvQmd,
          tvQmd1, tvTemplateMsg, tvUserName, viewLine, voiceRecordingView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. If
    // chat_input_layout was the first view missing, the name ends in id/chat_input_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws here instead of returning null, so its @NonNull result always holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
