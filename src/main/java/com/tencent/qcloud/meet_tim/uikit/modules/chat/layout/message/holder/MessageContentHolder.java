/*
 * The common frame for a message row. The constructor binds the shared content layout, inflates
 * the subclass's own layout into its frame and lets the subclass find its views. Each bind then
 * sets the time, the avatars, the sending and failure indicators, the read label and the click
 * handlers before calling layoutVariableViews for the message-specific part.
 */
package com.tencent.qcloud.meet_tim.uikit.modules.chat.layout.message.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.TimeUtils;
import com.tencent.qcloud.meet_tim.uikit.TUIKit;
import com.tencent.qcloud.meet_tim.uikit.component.UnreadCountTextView;
import com.tencent.qcloud.meet_tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.meet_tim.uikit.databinding.MessageAdapterItemContentBinding;
import com.tencent.qcloud.meet_tim.uikit.modules.message.MessageInfo;

public abstract class MessageContentHolder extends MessageBaseHolder {

    protected MessageAdapterItemContentBinding contentBinding;
    public FrameLayout msgContentFrame;
    public TextView isReadText;
    public UnreadCountTextView unreadAudioText;
    public ConstraintLayout msg_content_cl;
    public ImageView iv_vip_br_self;

    public MessageContentHolder(View itemView) {
        super(itemView);
        contentBinding = MessageAdapterItemContentBinding.bind(itemView);
        msgContentFrame = contentBinding.msgContentFl;
        isReadText = contentBinding.isReadTv;
        unreadAudioText = contentBinding.audioUnread;
        msg_content_cl = contentBinding.msgContentCl;
        iv_vip_br_self = contentBinding.ivVipBrSelf;
        // These abstract calls run inside the superclass constructor, before subclass field
        // initializers, so a subclass field that has an initializer would overwrite whatever
        // initVariableViews assigned to it.
        LayoutInflater.from(itemView.getContext()).inflate(getVariableLayout(), msgContentFrame, true);
        initVariableViews();
    }

    public abstract int getVariableLayout();

    public abstract void initVariableViews();

    public abstract void layoutVariableViews(MessageInfo msg, int position);

    @Override
    public void layoutViews(final MessageInfo msg, final int position) {
        rootView.setVisibility(View.VISIBLE);
        // The message time is treated as seconds and turned into milliseconds; for example 90
        // becomes 90000 ms before it is formatted as month-day hour:minute.
        contentBinding.chatTimeTv.setText(TimeUtils.millis2String(msg.getMsgTime() * 1000, "MM-dd HH:mm"));
        if (msg.isSelf()) {
            contentBinding.leftUserIconView.setVisibility(View.GONE);
            contentBinding.rightUserIconView.setVisibility(View.VISIBLE);
            // The user's own avatar comes from the global config, and the other side's comes from
            // the SDK message; a null URL ends as a failed Glide load that shows the default
            // avatar.
            GlideEngine.loadHeader(contentBinding.rightUserIconView, TUIKit.getConfigs().getGeneralConfig().getUserFaceUrl(), true);
        } else {
            contentBinding.leftUserIconView.setVisibility(View.VISIBLE);
            contentBinding.rightUserIconView.setVisibility(View.GONE);
            GlideEngine.loadHeader(contentBinding.leftUserIconView, msg.getTimMessage() == null ? null : msg.getTimMessage().getFaceUrl(), true);
        }
        contentBinding.userNameTv.setVisibility(View.GONE);
        contentBinding.messageSendingPb.setVisibility(msg.isSelf() && msg.getStatus() == MessageInfo.MSG_STATUS_SENDING ? View.VISIBLE : View.GONE);
        // The failure icon and resend button appear only for the user's own messages in the failed
        // state, while a sending message shows the progress bar instead.
        boolean failed = msg.isSelf() && msg.getStatus() == MessageInfo.MSG_STATUS_SEND_FAIL;
        contentBinding.messageStatusIv.setVisibility(failed ? View.VISIBLE : View.GONE);
        contentBinding.tvResend.setVisibility(failed ? View.VISIBLE : View.GONE);
        // Resend reuses the long-click callback and passes the resend view itself. Holders are
        // recycled, so every handler is set again on each bind to capture this message and this
        // position.
        contentBinding.tvResend.setOnClickListener(v -> {
            if (onItemLongClickListener != null) {
                onItemLongClickListener.onMessageLongClick(v, position, msg);
            }
        });
        msgContentFrame.setOnLongClickListener(v -> {
            if (onItemLongClickListener != null) {
                onItemLongClickListener.onMessageLongClick(v, position, msg);
            }
            return true;
        });
        View.OnClickListener iconClick = v -> {
            if (onItemLongClickListener != null) {
                onItemLongClickListener.onUserIconClick(v, position, msg);
            }
        };
        contentBinding.leftUserIconView.setOnClickListener(iconClick);
        contentBinding.rightUserIconView.setOnClickListener(iconClick);
        // The read label shows only for the user's own one-to-one messages that were sent
        // successfully; this method sets only its visibility.
        isReadText.setVisibility(msg.isSelf() && !msg.isGroup() && msg.getStatus() == MessageInfo.MSG_STATUS_SEND_SUCCESS ? View.VISIBLE : View.GONE);
        unreadAudioText.setVisibility(View.GONE);
        // This runs last, so subclasses can override any visibility set above, such as the audio
        // unread badge.
        layoutVariableViews(msg, position);
    }
}
