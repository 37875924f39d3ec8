/*
 * Keeps the message list of the one open chat in a single shared instance and keeps it in step
 * with the IM SDK. setCurrentChatInfo chooses the chat and empties the list; loadChatMessages
 * prepends older pages, onRecvNewMessage and sendMessage append, and deleteMessage removes by id,
 * so the list runs from oldest to newest. Each of these changes calls the single OnMessagesChanged
 * listener, which has to re-read getMessages itself. destroyChat clears the chat, the list and the
 * listener.
 */
package com.tencent.qcloud.meet_tim.uikit.modules.chat;

import com.evtevex.utils.inter.IUIKitCallBack;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageListGetOption;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.meet_tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.meet_tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.meet_tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class C2CChatManagerKit {

    private static final String TAG = "C2CChatManagerKit";
    /**
     * Page size for history requests and also the threshold for mHasMore: a full page of 20 means
     * more may exist, while fewer means the start was reached.
     */
    private static final int MSG_PAGE_COUNT = 20;
    private static final C2CChatManagerKit INSTANCE = new C2CChatManagerKit();

    public interface OnMessagesChanged {
        void onMessagesChanged();
    }

    private ChatInfo mCurrentChatInfo;
    /**
     * getMessages returns this same list object, so callers see later changes to it; it runs from
     * oldest to newest.
     */
    private final List<MessageInfo> mMessages = new ArrayList<>();
    private OnMessagesChanged mListener;
    /**
     * True while the chat screen is flagged as shown; only then does an incoming message trigger a
     * read report.
     */
    private boolean mChatFragmentShow;
    private boolean mHasMore = true;

    public static C2CChatManagerKit getInstance() {
        return INSTANCE;
    }

    /**
     * Switching chats empties the list and turns paging back on, so the next loadChatMessages
     * starts from the newest history of the new chat.
     */
    public void setCurrentChatInfo(ChatInfo chatInfo) {
        mCurrentChatInfo = chatInfo;
        mMessages.clear();
        mHasMore = true;
        notifyChanged();
    }

    public ChatInfo getCurrentChatInfo() {
        return mCurrentChatInfo;
    }

    public List<MessageInfo> getMessages() {
        return mMessages;
    }

    public void setOnMessagesChanged(OnMessagesChanged listener) {
        mListener = listener;
    }

    public void setChatFragmentShow(boolean show) {
        mChatFragmentShow = show;
        if (show) {
            markRead();
        }
    }

    /**
     * Group chats must match on group id; for any other chat the message must carry no group id
     * and its user id must match, so group messages from that same user are excluded.
     */
    private boolean isCurrentChat(V2TIMMessage msg) {
        if (mCurrentChatInfo == null || msg == null) {
            return false;
        }
        if (mCurrentChatInfo.getType() == V2TIMConversation.V2TIM_GROUP) {
            return mCurrentChatInfo.getId() != null && mCurrentChatInfo.getId().equals(msg.getGroupID());
        }
        return msg.getGroupID() == null && mCurrentChatInfo.getId() != null && mCurrentChatInfo.getId().equals(msg.getUserID());
    }

    /**
     * Linear scan by message id that returns -1 for a null id or no match; it is the duplicate
     * check for incoming, loaded and resent messages.
     */
    private int indexOf(String msgId) {
        if (msgId == null) {
            return -1;
        }
        for (int i = 0; i < mMessages.size(); i++) {
            if (msgId.equals(mMessages.get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    private void notifyChanged() {
        if (mListener != null) {
            mListener.onMessagesChanged();
        }
    }

    /**
     * Only one-to-one chats are reported as read, and the null callback discards the result.
     */
    private void markRead() {
        if (mCurrentChatInfo != null && mCurrentChatInfo.getType() == V2TIMConversation.V2TIM_C2C) {
            V2TIMManager.getMessageManager().markC2CMessageAsRead(mCurrentChatInfo.getId(), null);
        }
    }

    public void onRecvNewMessage(V2TIMMessage msg) {
        // A null message fails isCurrentChat first, so getMsgID is never called on null; a message
        // whose id is already in the list is dropped.
        if (!isCurrentChat(msg) || indexOf(msg.getMsgID()) >= 0) {
            return;
        }
        MessageInfo info = MessageInfoUtil.createMessageInfo(msg);
        // Messages that MessageInfoUtil cannot convert are skipped, and no notification is sent
        // for them.
        if (info == null) {
            return;
        }
        mMessages.add(info);
        notifyChanged();
        if (mChatFragmentShow) {
            markRead();
        }
    }

    public void loadChatMessages(final IUIKitCallBack callBack) {
        // With no chat or no more history, the callback still gets onSuccess, with null data.
        if (mCurrentChatInfo == null || !mHasMore) {
            if (callBack != null) {
                callBack.onSuccess(null);
            }
            return;
        }
        V2TIMMessageListGetOption option = new V2TIMMessageListGetOption();
        option.setCount(MSG_PAGE_COUNT);
        option.setGetType(V2TIMMessageListGetOption.V2TIM_GET_CLOUD_OLDER_MSG);
        // The oldest loaded message anchors the request; with an empty list there is no anchor,
        // and the page starts from the newest history.
        if (!mMessages.isEmpty()) {
            option.setLastMsg(mMessages.get(0).getTimMessage());
        }
        if (mCurrentChatInfo.getType() == V2TIMConversation.V2TIM_GROUP) {
            option.setGroupID(mCurrentChatInfo.getId());
        } else {
            option.setUserID(mCurrentChatInfo.getId());
        }
        // Captured so that a reply arriving after setCurrentChatInfo has switched chats is
        // discarded by the identity check below.
        final ChatInfo chatInfo = mCurrentChatInfo;
        V2TIMManager.getMessageManager().getHistoryMessageList(option, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                if (chatInfo != mCurrentChatInfo) {
                    return;
                }
                // Counted before conversion and deduplication: 20 returned messages keep paging on
                // even if some are dropped, while 7 turn it off.
                mHasMore = v2TIMMessages.size() >= MSG_PAGE_COUNT;
                List<MessageInfo> older = new ArrayList<>();
                for (V2TIMMessage v2TIMMessage : v2TIMMessages) {
                    MessageInfo info = MessageInfoUtil.createMessageInfo(v2TIMMessage);
                    if (info != null && indexOf(info.getId()) < 0) {
                        older.add(info);
                    }
                }
                // The batch is reversed before it is inserted at index 0, so a batch that comes
                // newest first lands oldest first, ahead of the existing entries.
                Collections.reverse(older);
                mMessages.addAll(0, older);
                notifyChanged();
                // Loading reports the chat as read whether or not the screen is flagged as shown.
                markRead();
                if (callBack != null) {
                    callBack.onSuccess(older);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callBack != null) {
                    callBack.onError(TAG, code, desc);
                }
            }
        });
    }

    public void sendMessage(final MessageInfo message, boolean retry, final IUIKitCallBack callBack) {
        // Without a chat, a message or an SDK message, it returns without calling the callback.
        if (mCurrentChatInfo == null || message == null || message.getTimMessage() == null) {
            return;
        }
        int index = indexOf(message.getId());
        // On retry the old entry with the same id is removed, so the message moves to the end
        // instead of appearing twice.
        if (retry && index >= 0) {
            mMessages.remove(index);
        }
        message.setSelf(true);
        message.setStatus(MessageInfo.MSG_STATUS_SENDING);
        // The entry is shown in the sending state before the SDK call, and the callbacks later
        // update this same object in place.
        mMessages.add(message);
        notifyChanged();
        boolean group = mCurrentChatInfo.getType() == V2TIMConversation.V2TIM_GROUP;
        V2TIMOfflinePushInfo push = group ? new V2TIMOfflinePushInfo() : null;
        if (group) push.setTitle(mCurrentChatInfo.getChatName()); // the members' notification shows the group's name (MessageNotification)
        // The SDK message goes to the user id for one-to-one chats or to the group id for groups,
        // with the other argument left null.
        V2TIMManager.getMessageManager().sendMessage(message.getTimMessage(), group ? null : mCurrentChatInfo.getId(),
                group ? mCurrentChatInfo.getId() : null, 0, false, push, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        // The returned SDK message's attributes are applied to the same
                        // MessageInfo object that is already in the list.
                        MessageInfoUtil.setMessageInfoCommonAttributes(message, v2TIMMessage);
                        message.setStatus(MessageInfo.MSG_STATUS_SEND_SUCCESS);
                        notifyChanged();
                        if (callBack != null) {
                            callBack.onSuccess(message);
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        // A failed message stays in the list, marked as failed; that state is what
                        // makes the row show its resend button.
                        message.setStatus(MessageInfo.MSG_STATUS_SEND_FAIL);
                        notifyChanged();
                        if (callBack != null) {
                            callBack.onError(TAG, code, desc);
                        }
                    }
                });
    }

    public void deleteMessage(String msgId) {
        int index = indexOf(msgId);
        if (index < 0) {
            return;
        }
        // The local entry is removed and listeners are notified before the SDK deletion, whose
        // result is ignored.
        MessageInfo info = mMessages.remove(index);
        notifyChanged();
        if (info.getTimMessage() != null) {
            V2TIMManager.getMessageManager().deleteMessages(Collections.singletonList(info.getTimMessage()), (V2TIMCallback) null);
        }
    }

    public void destroyChat() {
        // The listener is cleared without a final notification; mHasMore is kept here and is reset
        // by the next setCurrentChatInfo.
        mCurrentChatInfo = null;
        mMessages.clear();
        mListener = null;
        mChatFragmentShow = false;
    }
}
