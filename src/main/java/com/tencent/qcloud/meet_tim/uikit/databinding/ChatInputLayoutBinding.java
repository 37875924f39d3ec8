/*
 * Binds chat_input_layout, a LinearLayout root with ten required descendants: a
 * TIMMentionEditText, TextViews, ImageViews, RelativeLayouts, a LinearLayout and a View field v1.
 * Both inflate overloads build the tree and call bind. bind checks each id in declaration order
 * and throws on the first missing one, so a constructed binding has every field set. The binding
 * only holds references; it sets no listeners or state on the views.
 */
package com.tencent.qcloud.meet_tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.meet_tim.uikit.R;
import com.tencent.qcloud.meet_tim.uikit.modules.chat.layout.input.TIMMentionEditText;

public final class ChatInputLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TIMMentionEditText chatMessageInput;

  @NonNull
  public final TextView chatVoiceInput;

  @NonNull
  public final ImageView ivEmoji;

  /**
   * A child found by id, distinct from the LinearLayout root that getRoot returns.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout moreGroups;

  @NonNull
  public final RelativeLayout rlSecondLine;

  @NonNull
  public final TextView sendBtn;

  @NonNull
  public final TextView tvChatCard;

  @NonNull
  public final View v1;

  @NonNull
  public final ImageView voiceInputSwitch;

  /**
   * Private, so only bind creates instances, after all ten lookups have succeeded.
   */
  private ChatInputLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TIMMentionEditText chatMessageInput, @NonNull TextView chatVoiceInput,
      @NonNull ImageView ivEmoji, @NonNull LinearLayout linearLayout,
      @NonNull RelativeLayout moreGroups, @NonNull RelativeLayout rlSecondLine,
      @NonNull TextView sendBtn, @NonNull TextView tvChatCard, @NonNull View v1,
      @NonNull ImageView voiceInputSwitch) {
    this.rootView = rootView;
    this.chatMessageInput = chatMessageInput;
    this.chatVoiceInput = chatVoiceInput;
    this.ivEmoji = ivEmoji;
    this.linearLayout = linearLayout;
    this.moreGroups = moreGroups;
    this.rlSecondLine = rlSecondLine;
    this.sendBtn = sendBtn;
    this.tvChatCard = tvChatCard;
    this.v1 = v1;
    this.voiceInputSwitch = voiceInputSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the layout root as the result; attaching is done by addView only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInputLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup stores its id and breaks to the throw after the block. If, say, send_btn
    // and v1 are both absent, the seven earlier lookups succeed and send_btn is the one reported.
    missingId: {
      TIMMentionEditText chatMessageInput = ViewBindings.findChildViewById(rootView, R.id.chat_message_input);
      if (chatMessageInput == null) {
        id = R.id.chat_message_input;
        break missingId;
      }
      TextView chatVoiceInput = ViewBindings.findChildViewById(rootView, R.id.chat_voice_input);
      if (chatVoiceInput == null) {
        id = R.id.chat_voice_input;
        break missingId;
      }
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, R.id.iv_emoji);
      if (ivEmoji == null) {
        id = R.id.iv_emoji;
        break missingId;
      }
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.linearLayout);
      if (linearLayout == null) {
        id = R.id.linearLayout;
        break missingId;
      }
      RelativeLayout moreGroups = ViewBindings.findChildViewById(rootView, R.id.more_groups);
      if (moreGroups == null) {
        id = R.id.more_groups;
        break missingId;
      }
      RelativeLayout rlSecondLine = ViewBindings.findChildViewById(rootView, R.id.rl_second_line);
      if (rlSecondLine == null) {
        id = R.id.rl_second_line;
        break missingId;
      }
      TextView sendBtn = ViewBindings.findChildViewById(rootView, R.id.send_btn);
      if (sendBtn == null) {
        id = R.id.send_btn;
        break missingId;
      }
      TextView tvChatCard = ViewBindings.findChildViewById(rootView, R.id.tv_chat_card);
      if (tvChatCard == null) {
        id = R.id.tv_chat_card;
        break missingId;
      }
      // Looked up as a plain View, so any view type carrying that id satisfies the check.
      View v1 = ViewBindings.findChildViewById(rootView, R.id.v1);
      if (v1 == null) {
        id = R.id.v1;
        break missingId;
      }
      ImageView voiceInputSwitch = ViewBindings.findChildViewById(rootView, R.id.voice_input_switch);
      if (voiceInputSwitch == null) {
        id = R.id.voice_input_switch;
        break missingId;
      }
      // The constructor runs only when all ten lookups succeeded; rootView must be a LinearLayout
      // for the cast.
      return new ChatInputLayoutBinding((LinearLayout) rootView, chatMessageInput, chatVoiceInput,
          ivEmoji, linearLayout, moreGroups, rlSecondLine, sendBtn, tvChatCard, v1,
          voiceInputSwitch);
    }
    // id holds the first id that was not found, reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
