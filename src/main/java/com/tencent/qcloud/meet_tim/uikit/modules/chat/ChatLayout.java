/*
 * Composes the chat screen from a binding: title bar, message list, input bar and profile labels.
 * It connects them to the shared C2CChatManagerKit. initDefault links the input bar and makes
 * every message change refresh the list and scroll to the end. setChatInfo switches the manager
 * and the views to a chat, fetches its IM conversation asynchronously and loads its messages.
 * Sending goes through the manager, and the result scrolls the list or shows a toast. exitChat
 * stops audio playback and ends the manager's chat.
 */
package com.tencent.qcloud.meet_tim.uikit.modules.chat;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evtevex.utils.bean.LocalSpBean;
import com.evtevex.utils.constant.RxBusTags;
import com.evtevex.utils.inter.IUIKitCallBack;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.meet_tim.uikit.R;
import com.tencent.qcloud.meet_tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.meet_tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.meet_tim.uikit.databinding.ChatLayoutBinding;
import com.tencent.qcloud.meet_tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.meet_tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.meet_tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.meet_tim.uikit.modules.message.MessageInfo;

public class ChatLayout extends LinearLayout {

    private final ChatLayoutBinding binding;
    /**
     * The instance comes from getInstance. The change callback and current chat set through it
     * live on that instance, not on this view.
     */
    private final C2CChatManagerKit mChatManager = C2CChatManagerKit.getInstance();
    private ChatInfo mChatInfo;
    /**
     * Filled asynchronously by loadConversation. It is null until the IM SDK answers, after an
     * error, or after the chat changes.
     */
    private V2TIMConversation mConversation;

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = ChatLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        // Opening the template picker goes through RxBusTags, not through a method of this view.
        binding.ivMoreTemplate.setOnClickListener(v -> RxBusTags.INSTANCE.openChatTemplate());
    }

    public void initDefault() {
        getInputLayout().setChatLayout(this);
        // Each change refreshes the list and then scrolls it to the last message.
        mChatManager.setOnMessagesChanged(() -> {
            getMessageLayout().refresh();
            getMessageLayout().scrollToEnd();
        });
        refreshTemplateViewContent();
    }

    public void setChatInfo(ChatInfo chatInfo) {
        mChatInfo = chatInfo;
        // Cleared first so a conversation fetched for the previous chat is never returned for this
        // one. A null chat stops here and leaves the views unchanged.
        mConversation = null;
        if (chatInfo == null) {
            return;
        }
        // The manager's current chat is set before messages load, since the load call itself
        // carries no chat.
        mChatManager.setCurrentChatInfo(chatInfo);
        getTitleBar().setTitle(chatInfo.getChatName());
        binding.tvUserName.setText(chatInfo.getChatName());
        getInputLayout().setChatInfo(chatInfo);
        loadConversation();
        mChatManager.loadChatMessages(null);
    }

    private void loadConversation() {
        if (mChatInfo == null) {
            return;
        }
        // Captured so that an answer arriving after the chat was switched is recognised by
        // identity and ignored.
        final ChatInfo requestInfo = mChatInfo;
        // The conversation id is a type prefix plus the chat id. Group type with id 42 gives
        // "group_42", and any other type gives "c2c_42".
        String conversationId = (mChatInfo.getType() == V2TIMConversation.V2TIM_GROUP ? "group_" : "c2c_") + mChatInfo.getId();
        V2TIMManager.getConversationManager().getConversation(conversationId, new V2TIMValueCallback<V2TIMConversation>() {
            @Override
            public void onSuccess(V2TIMConversation conversation) {
                if (requestInfo != mChatInfo) {
                    return;
                }
                mConversation = conversation;
            }

            @Override
            public void onError(int code, String desc) {
                if (requestInfo != mChatInfo) {
                    return;
                }
                mConversation = null;
            }
        });
    }

    public C2CChatManagerKit getChatManager() {
        return mChatManager;
    }

    public MessageLayout getMessageLayout() {
        return binding.chatMessageLayout;
    }

    public InputLayout getInputLayout() {
        return binding.chatInputLayout;
    }

    public TitleBarLayout getTitleBar() {
        return binding.chatTitleBar;
    }

    public TextView getTvHotView() {
        return binding.tvHotValue;
    }

    /**
     * Starts a new fetch but returns the value held at call time. A null result means no fetch has
     * succeeded yet for the current chat.
     */
    public V2TIMConversation getConversation() {
        loadConversation();
        return mConversation;
    }

    public void sendMessage(MessageInfo msg, boolean retry) {
        mChatManager.sendMessage(msg, retry, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                getMessageLayout().scrollToEnd();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // The SDK's error message is shown as is; the message list is left unchanged.
                ToastUtils.showShort(errMsg);
            }
        });
    }

    public void deleteMessage(String msgId) {
        mChatManager.deleteMessage(msgId);
    }

    public void initShowAfter() {
        getInputLayout().initShowAfter();
    }

    public void setQMD(String qmd) {
        binding.tvQmd.setText(qmd);
        // The same text fills both the visible QMD label and the hot-value label. getQMD reads it
        // back from the first.
        binding.tvHotValue.setText(qmd);
    }

    public String getQMD() {
        return binding.tvQmd.getText().toString();
    }

    public void setVipLabel(String isMember, String privilege, String riche) {
        // isMember "1" hides the badge. "2" shows the VIP icon, and any other value, null
        // included, shows the SVIP icon.
        binding.ivVipBr.setVisibility("1".equals(isMember) ? View.GONE : View.VISIBLE);
        binding.ivVipBr.setImageResource("2".equals(isMember) ? R.mipmap.icon_new_vip : R.mipmap.icon_new_svip);
        binding.tvPrivilege.setText(privilege);
        // Null or empty privilege and riche texts hide their labels.
        binding.tvPrivilege.setVisibility(TextUtils.isEmpty(privilege) ? View.GONE : View.VISIBLE);
        binding.tvLevel.setText(riche);
        binding.tvLevel.setVisibility(TextUtils.isEmpty(riche) ? View.GONE : View.VISIBLE);
    }

    public void setMemberChat(boolean memberChat) {
        binding.ivMemberChat.setVisibility(memberChat ? View.VISIBLE : View.GONE);
    }

    public void refreshTemplateViewContent() {
        LocalSpBean bean = null;
        try {
            // The stored JSON may be missing or malformed. A parse failure leaves bean null, which
            // hides the template line.
            bean = JSON.parseObject(SPUtils.getInstance().getString("sp_key_local_sp_bean"), LocalSpBean.class);
        } catch (Exception ignored) {
        }
        // With no bean, no template or no word, the label is cleared and hidden.
        String word = bean == null || bean.getImTemplate() == null ? null : bean.getImTemplate().word;
        binding.tvTemplateMsg.setText(word);
        binding.tvTemplateMsg.setVisibility(TextUtils.isEmpty(word) ? View.GONE : View.VISIBLE);
    }

    public void exitChat() {
        // Audio playback is stopped before the manager's chat is destroyed.
        AudioPlayer.getInstance().stopPlay();
        mChatManager.destroyChat();
    }
}
