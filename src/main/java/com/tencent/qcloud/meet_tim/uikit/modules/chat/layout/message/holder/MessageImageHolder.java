/*
 * Shows an image inside a chat message row. initVariableViews binds the first child of
 * msgContentFrame, so it must run before layoutVariableViews, which uses that binding.
 * layoutVariableViews picks an image source and hands it to Glide. The source is the message's
 * local data path, or, for custom file messages that TUIKit reports as images, the path or URL
 * stored in the custom payload.
 */
package com.tencent.qcloud.meet_tim.uikit.modules.chat.layout.message.holder;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.evtevex.utils.bean.InitBean;
import com.tencent.qcloud.meet_tim.uikit.R;
import com.tencent.qcloud.meet_tim.uikit.TUIKit;
import com.tencent.qcloud.meet_tim.uikit.common.ChatCustomImageMessage;
import com.tencent.qcloud.meet_tim.uikit.common.ChatCustomMessageBase;
import com.tencent.qcloud.meet_tim.uikit.databinding.MessageAdapterContentImageBinding;
import com.tencent.qcloud.meet_tim.uikit.modules.message.MessageInfo;

public class MessageImageHolder extends MessageContentHolder {

    private MessageAdapterContentImageBinding binding;

    public MessageImageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_image;
    }

    @Override
    public void initVariableViews() {
        // binding stays null until this runs. The child at index 0 is bound as the image layout,
        // so msgContentFrame must already hold that layout.
        binding = MessageAdapterContentImageBinding.bind(msgContentFrame.getChildAt(0));
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        // The video widgets are hidden on every bind, so this holder never shows them.
        binding.videoPlayBtn.setVisibility(View.GONE);
        binding.videoDurationTv.setVisibility(View.GONE);
        String source = msg.getDataPath();
        // The custom payload is read only when there is no local data path. Its local path is
        // preferred over the URL, which goes through InitBean.imgAddPrefix. If nothing resolves,
        // Glide receives the empty or null source.
        if (TextUtils.isEmpty(source) && TUIKit.isFileMessageImage(msg.getTimMessage())) {
            ChatCustomMessageBase data = TUIKit.getFileMessageData(msg.getTimMessage());
            if (data instanceof ChatCustomImageMessage) {
                ChatCustomImageMessage image = (ChatCustomImageMessage) data;
                source = TextUtils.isEmpty(image.path) ? InitBean.imgAddPrefix(image.url) : image.path;
            }
        }
        Glide.with(rootView.getContext()).load(source).into(binding.contentImageIv);
    }
}
